package io.privonor.sdk.internal;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Device and build facts the SDK reads. Not the same as app.network.AppUtils.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing power service counts as the screen being off.
        return powerManager != null && powerManager.isInteractive();
    }

    /** ISO-8601 in UTC with milliseconds, e.g. 2024-05-01T10:00:00.000Z. */
    public static String formatTimestamp(long millis) {
        // A new format on each call, because SimpleDateFormat is not thread-safe. Locale.US keeps
        // ASCII digits on every device, and 0 gives 1970-01-01T00:00:00.000Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** Usage tracking can run only while the user grants usage access. */
    public static boolean isUsageEnabled(Context context) {
        return hasUsagePermission(context);
    }

    /** Whether the user has granted this app usage access in the system settings. */
    public static boolean hasUsagePermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        // unsafeCheckOpNoThrow replaces checkOpNoThrow, which is deprecated from Q; neither throws
        // on a denied op.
        int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                : appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // MODE_DEFAULT counts as not granted here, as do MODE_IGNORED and MODE_ERRORED.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
    }

    /** The build's value for a setting: this build keeps the given default. */
    public static String getBuildValue(String defaultValue) {
        return defaultValue;
    }

    public static int getTargetSdkVersion(Context context) {
        // This is the SDK level the app targets, not the device's Android version.
        return context.getApplicationInfo().targetSdkVersion;
    }
}
