package logging;

import android.util.Log;

/**
 * Error log of the event-logging library.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void logError(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }
}
