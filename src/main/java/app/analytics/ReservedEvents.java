package app.analytics;

import events.NameSet;

/**
 * Names of the events the measurement SDK logs for itself: a connector neither logs them nor
 * hears of them.
 */
public final class ReservedEvents {
    /**
     * Seven fixed names, each with a leading underscore, built once at class load.
     */
    public static final NameSet names = new NameSet("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd");

    private ReservedEvents() {
    }
}
