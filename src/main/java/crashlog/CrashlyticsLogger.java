package crashlog;

import android.util.Log;

/** The crash reporter's log, tagged FirebaseCrashlytics. */
public final class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();
    private static final String TAG = "FirebaseCrashlytics";

    private CrashlyticsLogger() {
    }

    /** Notes a step of waiting on an analytics callback, at the given Log priority. */
    public void log(int priority) {
        // The text is always the same; only the priority varies, using Log constants such as
        // Log.DEBUG (3).
        Log.println(priority, TAG, "Analytics exception event");
    }

    public void logError(String message, Throwable throwable) {
        // Always written at error priority, with the throwable's stack trace.
        Log.e(TAG, message, throwable);
    }
}
