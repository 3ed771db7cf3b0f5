package applog;

import android.util.Log;

/** Log lines of the offer SDK's parts, by tag. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void error(String tag, String message) {
        // String.valueOf makes a null message log as the text "null".
        Log.e(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
