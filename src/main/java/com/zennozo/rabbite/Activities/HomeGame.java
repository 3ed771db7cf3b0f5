package com.zennozo.rabbite.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zennozo.rabbite.R;

import app.session.AppSession;
import app.ui.ActivityResultCallback;
import app.ui.HomeGameResultHandler;
import app.ui.WebAppInterface;
import app.ui.WebViewClientImpl;

import bindings.HomeGameBinding;

/**
 * The game: a web page (R.string.game_url) with the coin balance above it. The page talks to the
 * app through WebAppInterface, named "Android" in its scripts; the coins it reports are added to
 * the balance (me/addcoins), and a round without coins starts the game again.
 */
public class HomeGame extends BaseActivity {
    public static int code = 0;

    public HomeGameBinding binding;
    public boolean itsProEnabled;
    /** Opens screens whose result 10 closes the game (ActivityResultCallback 0). */
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_game);
        binding = new HomeGameBinding(this);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback(this, 0));
        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to reach the "Android" interface.
        settings.setJavaScriptEnabled(true);
        // The game page may keep its own state in DOM storage.
        settings.setDomStorageEnabled(true);
        // WebViewClientImpl 0 shows the page once it has loaded.
        webView.setVisibility(View.INVISIBLE);
        webView.setWebViewClient(new WebViewClientImpl(this, 0));
        // Added before loadUrl, because an injected object only appears in pages loaded after it
        // is added.
        webView.addJavascriptInterface(new WebAppInterface(this, this), "Android");
        findViewById(R.id.home_game_close).setOnClickListener(v -> finish());
        // The balance request and the page load start together; neither waits for the other.
        reload();
        launchGame(this);
    }

    /** Asks for the balance again. */
    public void reload() {
        // The reply goes to HomeGameResultHandler 0.
        ktorClient.loadBalance(spf, new HomeGameResultHandler(this, 0));
    }

    public static void launchGame(HomeGame game) {
        game.binding.webView.loadUrl(game.getString(R.string.game_url));
    }

    /** Adds the coins a game round reports to the balance. */
    public void syncCoins(int coins) {
        // Falls back to the stored "userid" when the session has none, as in a new process where
        // the static field starts empty.
        String userId = AppSession.userId.isEmpty() ? spf.getString("userid", "") : AppSession.userId;
        // The credit is tagged "game"; HomeGameResultHandler 1 handles the reply.
        ktorClient.creditCoins(spf, userId, coins, "game", new HomeGameResultHandler(this, 1));
    }
}
