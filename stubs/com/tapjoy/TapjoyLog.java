package com.tapjoy;

import android.util.Log;

/** A stand-in for the Tapjoy SDK's logger (not served here): writes to android.util.Log. */
public final class TapjoyLog {
    private TapjoyLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
