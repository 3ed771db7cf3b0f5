package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** The app's message and link helpers. */
public final class MessagesAndLinks {
    /** Shows a message as a toast, a long one when asked. */
    public static void showToast(Context context, String message, boolean longer) {
        // Toasts are shown from a thread with a Looper, normally the main one.
        Toast.makeText(context, message, longer ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Opens a link in the browser. */
    public static void openLink(Activity activity, String url) {
        // With no app to handle the link, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
