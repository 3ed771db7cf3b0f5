/*
 * Opens a URL passed in the intent extras, either in a Custom Tab or in this activity's own
 * WebView. A "cred" extra of "alt" selects the Custom Tab: it is styled with the app colors and a
 * close icon, launched, and the activity finishes at once. Any other "cred" value inflates the
 * surf layout, wires chrome, page and download handlers plus close/back/forward buttons, and loads
 * the page, sending "cred" as a request header when it is not empty. Missing extras or a missing
 * "url" finish the activity without showing anything. On destroy, WebView mode wipes web storage,
 * cookies, cache, form data, history and SSL choices.
 */
package com.zennozo.rabbite.Activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zennozo.rabbite.R;

import ui.SurfChromeClient;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

import app.ui.SurfNavigationClickListener;
import app.ui.WebViewClientImpl;
import app.ui.DownloadStartListener;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

public class Surf extends BaseActivity {
    public static final int zeroValue = 0;
    // UI elements
    public WebView webView;
    public TextView titleText;
    public ProgressBar progressBar;
    public ImageView backButton, forwardButton;
    /**
     * Stays null when onCreate finishes early; onDestroy relies on that, and on "alt", to skip
     * cleanup of a WebView that was never set up.
     */
    public String cred;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // intent extras
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }

        String url = extras.getString("url", null);
        if (url == null) {
            finish();
            return;
        }

        cred = extras.getString("cred", "");

        if (cred.equals("alt")) {
            Uri parse = Uri.parse(url);
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            // OR-ing with 0xFF000000 forces the alpha byte to full, so a translucent resource
            // color such as 0x80336699 becomes 0xFF336699; the secondary toolbar color is left as
            // is.
            int navColor   = ContextCompat.getColor(this, R.color.colorPrimaryDark) | 0xFF000000;
            int toolColor  = ContextCompat.getColor(this, R.color.colorPrimary)     | 0xFF000000;
            int toolColor2 = ContextCompat.getColor(this, R.color.colorPrimaryLight);

            builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(toolColor).setSecondaryToolbarColor(toolColor2).setNavigationBarColor(navColor).build());

            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow);
            Bitmap bitmap;
            // A VectorDrawable cannot be cast to BitmapDrawable, so it is drawn onto an ARGB_8888
            // bitmap of its intrinsic size for the close button.
            if (drawable instanceof VectorDrawable) {
                VectorDrawable vectorDrawable = (VectorDrawable) drawable;
                bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                vectorDrawable.draw(canvas);
            } else bitmap = ((BitmapDrawable) drawable).getBitmap();
            builder.setCloseButtonIcon(bitmap);

            // The start animation is used when the tab launches; the exit animation is stored in
            // the intent for when it closes.
            builder.setStartAnimations(this, android.R.anim.fade_in, android.R.anim.fade_out);
            builder.setExitAnimations(this, android.R.anim.fade_in, android.R.anim.fade_out);

            // A launch failure only shows a toast; finish() below runs either way, so this
            // activity never stays on screen in Custom Tab mode.
            try { builder.build().launchUrl(this, parse);
            } catch (Exception e) { Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show(); }

            finish();
        } else {
            setContentView(R.layout.surf);

            // The "fullscreen" extra hides two layout views; without the extra both stay visible.
            if (extras.getBoolean("fullscreen", false)) {
                findViewById(R.id.surf_full_scr_1).setVisibility(View.GONE);
                findViewById(R.id.surf_full_scr_2).setVisibility(View.GONE);
            }

            TextView webName = findViewById(R.id.surf_title2);
            String title= "webview_name";
            webName.setText("" + title);


            // UI elements
            titleText = findViewById(R.id.surf_title);
            webView = findViewById(R.id.surf_webView);
            backButton = findViewById(R.id.surf_backward);
            forwardButton = findViewById(R.id.surf_forward);
            progressBar = findViewById(R.id.surf_progressBar);

            // A determinate bar with range 0 to 100.
            progressBar.setIndeterminate(false);
            progressBar.setMax(100);

            webView.setWebChromeClient(new SurfChromeClient(this, 3));
            webView.setWebViewClient(new WebViewClientImpl(this, 2));
            webView.setDownloadListener(new DownloadStartListener(this, 1));

            // JavaScript and DOM storage are enabled here; pinch zoom stays available while the
            // on-screen zoom buttons are hidden.
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setDomStorageEnabled(true);

            // cred holds an optional "name:value" request header
            if (!cred.isEmpty()) {
                try {
                    // Only the first two pieces are used: "X-Token:abc" sends header X-Token with
                    // value abc, while "Auth:a:b" sends only "a". With no colon, split[1] throws
                    // and the catch loads the URL without headers.
                    String[] split = cred.split(":");
                    Map<String, String> map = new HashMap<>();
                    map.put(split[0], split[1]);
                    webView.loadUrl(url, map);
                } catch (Exception e) { webView.loadUrl(url); }
            } else webView.loadUrl(url);

            findViewById(R.id.surf_close).setOnClickListener(new SurfNavigationClickListener(this, 0));
            backButton.setOnClickListener(new SurfNavigationClickListener(this, 1));
            forwardButton.setOnClickListener(new SurfNavigationClickListener(this, 2));
        }
    }

    @Override public final void onDestroy() {
        // Skips cleanup when onCreate finished early (cred null) or used a Custom Tab ("alt"),
        // since webView is unset in both cases.
        if (cred != null && !cred.equals("alt")) {
            WebStorage.getInstance().deleteAllData();
            CookieManager.getInstance().removeAllCookies(null);
            // flush() writes the cookie removal to persistent storage rather than leaving it in
            // memory only.
            CookieManager.getInstance().flush();
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            webView.clearSslPreferences();
        }
        super.onDestroy();
    }

    @Override public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Goes on only for request code 131 with at least one result.
        if (requestCode != 131 || grantResults.length <= 0) return;
        int grantResult = grantResults[0];
    }
}
