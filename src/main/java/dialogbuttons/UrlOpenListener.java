package dialogbuttons;

import android.app.Activity;
import android.view.View;

import ui.MessagesAndLinks;

/** Opens a link of a dialog (mode 0 the privacy policy, 1 the terms) in the browser. */
public final class UrlOpenListener implements View.OnClickListener {
    private final Activity activity;
    private final String url;
    private final int mode;

    public UrlOpenListener(Activity activity, String url, int mode) {
        this.activity = activity;
        this.url = url;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Every mode opens url through MessagesAndLinks in the same way, and the clicked view
        // plays no part.
        MessagesAndLinks.openLink(activity, url);
    }
}
