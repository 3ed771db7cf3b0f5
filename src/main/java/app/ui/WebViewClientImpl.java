/*
 * One WebView client shared by three screens. The mode chosen at construction decides both the
 * activity type and the behaviour: 0 for HomeGame, 1 for PushSurf, and 2 or above for Surf.
 * HomeGame shows its WebView once a page finishes and sends http links to an outside app. PushSurf
 * and Surf keep ordinary pages in the WebView but hand store links to an outside app, loading them
 * in place if that fails. Surf also re-tints its back and forward buttons whenever the history
 * changes.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zennozo.rabbite.Activities.HomeGame;
import com.zennozo.rabbite.Activities.PushSurf;
import com.zennozo.rabbite.Activities.Surf;

import bindings.HomeGameBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebViewClientImpl extends WebViewClient {
    /**
     * Each branch casts the held activity to its mode's type, so a wrong pairing throws
     * ClassCastException on first use.
     */
    public final int mode;
    public final AppCompatActivity activity;

    public WebViewClientImpl(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override  // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        switch (this.mode) {
            case 1:
                super.doUpdateVisitedHistory(view, url, isReload);
                return;
            case 2:
                super.doUpdateVisitedHistory(view, url, isReload);
                Surf surf = (Surf) this.activity;
                if (surf.webView.canGoBack()) {
                    // -1 is opaque white and marks the button as active. When the history does not
                    // allow the step, black at alpha 150 of 255 dims the button instead.
                    surf.backButton.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                } else {
                    surf.backButton.setColorFilter(Color.argb(150, 0, 0, 0), PorterDuff.Mode.SRC_IN);
                }
                if (surf.webView.canGoForward()) {
                    surf.forwardButton.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                } else {
                    surf.forwardButton.setColorFilter(Color.argb(150, 0, 0, 0), PorterDuff.Mode.SRC_IN);
                }
                return;
            default:
                super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override  // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                HomeGame homeGame = (HomeGame) this.activity;
                HomeGameBinding binding = homeGame.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The WebView becomes visible only after a page has finished loading.
                binding.webView.setVisibility(View.VISIBLE);
                if (homeGame.itsProEnabled) {
                    HomeGameBinding binding2 = homeGame.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When itsProEnabled is set, a javascript: URL calls the page's script
                    // function with 1 once the page is ready, so that function must already exist
                    // in the page.
                    binding2.webView.loadUrl("javascript:awebapp.itspro(1)");
                    return;
                }
                return;
            default:
                super.onPageFinished(view, url);
        }
    }

    @Override  // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String str) {
        int mode = this.mode;
        AppCompatActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                // The prefix check is case-sensitive and also matches https. URLs that do not
                // match, such as custom schemes, are loaded by this WebView.
                if (!StringsKt.startsWith(str, "http", false)) {
                    view.loadUrl(str);
                    return false;
                }
                HomeGame homeGame = (HomeGame) activity;
                // Returning true after starting an external VIEW intent keeps the WebView from
                // loading the link itself.
                homeGame.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                return true;
            case 1:
                // A link counts as a store link when it contains the store's apps path or uses the
                // market scheme; any other link loads in the WebView.
                if (!str.contains("//play.google.com/store/apps/") && !str.startsWith("market://")) {
                    view.loadUrl(str);
                    break;
                } else {
                    if (str.contains("//play.google.com/store/apps/")) {
                        // Everything after the apps path is kept and the scheme is forced to
                        // https, so an http store link with a query becomes the same link over
                        // https.
                        str = "https://play.google.com/store/apps/" + str.split("//play.google.com/store/apps/")[1];
                    }
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // NEW_TASK starts the receiving app in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(str));
                        ((PushSurf) activity).startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        // If starting the intent throws, for example because no app can take it,
                        // the link loads in this WebView instead and false is returned.
                        view.loadUrl(str);
                        break;
                    }
                }
            default:
                {
                    // Same store-link handling as mode 1, except that the intent is started from
                    // the Surf activity.
                    if (!str.contains("//play.google.com/store/apps/") && !str.startsWith("market://")) {
                        view.loadUrl(str);
                    } else {
                        if (str.contains("//play.google.com/store/apps/")) {
                            str = "https://play.google.com/store/apps/" + str.split("//play.google.com/store/apps/")[1];
                        }
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse(str));
                            ((Surf) activity).startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            view.loadUrl(str);
                        }
                    }
                }
        }
        return false;
    }
}
