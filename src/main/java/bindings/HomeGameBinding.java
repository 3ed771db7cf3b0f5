package bindings;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.zennozo.rabbite.R;

/** The game screen's views: the game page and the coin balance. */
public final class HomeGameBinding {
    public final WebView webView;
    public final TextView balanceText;

    /**
     * Call after setContentView(R.layout.home_game), or both final fields stay null for good.
     */
    public HomeGameBinding(Activity activity) {
        webView = activity.findViewById(R.id.home_game_webView);
        balanceText = activity.findViewById(R.id.home_game_balance);
    }
}
