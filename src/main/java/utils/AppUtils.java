package utils;

import android.content.Context;

import ui.MessagesAndLinks;

/** The name the gift screens give the app's message helper {@link MessagesAndLinks#showToast}. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void showMessage(Context context, String message, boolean longer) {
        // Only forwards; longer picks Toast.LENGTH_LONG over LENGTH_SHORT.
        MessagesAndLinks.showToast(context, message, longer);
    }
}
