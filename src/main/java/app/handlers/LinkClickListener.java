/*
 * Opens one of two fixed web pages from MainActivity, picked by linkId. Id 0 opens the
 * privacy-policy address and any other id opens the terms address. Both go through
 * MessagesAndLinks.openLink. Any exception it throws is caught and shown to the user as a long
 * toast with the localized error string, so a failed open never escapes the click.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.zennozo.rabbite.MainActivity;
import com.zennozo.rabbite.R;

import ui.MessagesAndLinks;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements View.OnClickListener {
    public final int linkId;
    public final MainActivity activity;

    public LinkClickListener(MainActivity mainActivity, int linkId) {
        this.linkId = linkId;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the privacy page; every other value falls to the terms page.
        switch (this.linkId) {
            case 0:
                MainActivity activity = this.activity;
                boolean running = MainActivity.isRunning;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    MessagesAndLinks.openLink(activity, "https://game-site.example/privacy");
                    return;
                } catch (Exception e) {
                    String string = activity.getResources().getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.error)");
                    Toast.makeText(activity, string, Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                MainActivity activity2 = this.activity;
                boolean running2 = MainActivity.isRunning;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                try {
                    MessagesAndLinks.openLink(activity2, "https://game-site.example/terms");
                    return;
                } catch (Exception e2) {
                    String string2 = activity2.getResources().getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.error)");
                    Toast.makeText(activity2, string2, Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
