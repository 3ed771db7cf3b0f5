package q8;

import android.app.Activity;
import android.view.View;

import p2.g0_2;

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
        g0_2.n(activity, url);
    }
}
