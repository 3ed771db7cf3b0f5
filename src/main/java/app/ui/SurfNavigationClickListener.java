/*
 * Toolbar click handler for the in-app browser. Mode 0 closes the Surf screen, mode 1 goes back,
 * and any other mode goes forward in the WebView's history. Each step is taken only when the
 * history allows it, so a click at either end of the history does nothing.
 */
package app.ui;

import android.view.View;

import com.zennozo.rabbite.Activities.Surf;

public final class SurfNavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final Surf surf;

    public SurfNavigationClickListener(Surf surf, int mode) {
        this.mode = mode;
        this.surf = surf;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View it) {
        int mode = this.mode;
        Surf surf = this.surf;
        switch (mode) {
            case 0:
                int zeroValue = Surf.zeroValue;
                surf.finish();
                return;
            case 1:
                if (surf.webView.canGoBack()) {
                    surf.webView.goBack();
                    return;
                }
                return;
            default:
                if (surf.webView.canGoForward()) {
                    surf.webView.goForward();
                    return;
                }
                return;
        }
    }
}
