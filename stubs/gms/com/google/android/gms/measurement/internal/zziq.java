package com.google.android.gms.measurement.internal;

/**
 * A stand-in for the measurement SDK's event-name table (not served here), with the one member
 * the app calls. The table that maps the SDK's internal event names to their public names is
 * not available, so no name has a public form here and callers keep the name they have.
 */
public final class zziq {
    private zziq() {
    }

    /** The public name of an internal event name, or null when there is none. */
    public static String zza(String name) {
        return null;
    }
}
