package app.analytics;

import h6.r_2;

/**
 * Names of the events the measurement SDK logs for itself: a connector neither logs them nor
 * hears of them.
 */
public final class ReservedEvents {
    public static final r_2 names = new r_2("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd");

    private ReservedEvents() {
    }
}
