/*
 * Web view client whose page-finished callback does nothing when a load completes.
 */
package app.handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageLoadClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
    }
}
