package utils;

import android.content.Context;

import p2.g0_2;

/** The name the gift screens give the app's message helper {@link g0_2#s}. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void showMessage(Context context, String message, boolean longer) {
        g0_2.s(context, message, longer);
    }
}
