package ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zennozo.rabbite.Activities.Surf;

/** Surf's chrome client: the page's load progress drives the progress bar, its title the title. */
public final class SurfChromeClient extends WebChromeClient {
    public final Surf surf;

    public SurfChromeClient(Surf surf, int mode) {
        this.surf = surf;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // Progress runs from 0 to 100; any value below 100 shows the bar again, so a new load
        // brings it back.
        surf.progressBar.setProgress(progress);
        // The bar is hidden once the page has loaded.
        surf.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Every title the page reports replaces the shown one.
        surf.titleText.setText(title);
    }
}
