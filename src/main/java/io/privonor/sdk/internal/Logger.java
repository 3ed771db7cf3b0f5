package io.privonor.sdk.internal;

import android.util.Log;

/**
 * The SDK's static logging front: every overload writes to android.util.Log under the given tag
 * ("Playtime" when a call names none). Not the same as reporting.Logger, the error-report
 * interface.
 */
public final class Logger {

    /**
     * Only debug(String) uses this default tag.
     */
    private static final String DEFAULT_TAG = "Playtime";

    private Logger() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * A throwable with no message logs as the text "null". A null error throws
     * NullPointerException.
     */
    public static void logException(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void info(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }

    /**
     * warning and warn are the same call; either can be used.
     */
    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Logs at debug level with the throwable's stack trace, under its message.
     */
    public static void debug(String tag, Throwable error) {
        Log.d(tag, String.valueOf(error.getMessage()), error);
    }

    public static void debug(String message) {
        Log.d(DEFAULT_TAG, message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }
}
