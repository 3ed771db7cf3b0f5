/*
 * Chrome client whose progress callback does nothing, so load progress goes unreported.
 */
package app.handlers;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int progress) {
    }
}
