/*
 * Bridge exposed to page scripts in a HomeGame WebView. Each annotated method can be called from
 * JavaScript to change the orientation, show a Toast or credit coins to the activity.
 */
package app.ui;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.zennozo.rabbite.Activities.HomeGame;

import kotlin.jvm.internal.Intrinsics;

public final class WebAppInterface {
    public final HomeGame activity;
    public final Context context;

    public WebAppInterface(HomeGame activity, Context context) {
        // A null context is rejected at construction, with the error naming it mContext; the
        // activity is not checked.
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.activity = activity;
        this.context = context;
    }

    @JavascriptInterface
    public final void landscape() {
        // 0 is the landscape value of ActivityInfo. portrait passes -1, which clears the
        // orientation request and lets the system choose.
        this.activity.setRequestedOrientation(0);
    }

    @JavascriptInterface
    public final void portrait() {
        this.activity.setRequestedOrientation(-1);
    }

    @JavascriptInterface
    public final void showAlert(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(this.context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** The coins a game round won; the page's scripts call this on the page's thread. */
    @JavascriptInterface
    public final void addCoins(int coins) {
        // syncCoins is posted to the UI thread with the coins value captured, so it updates the
        // activity on the main thread.
        this.activity.runOnUiThread(() -> this.activity.syncCoins(coins));
    }
}
