package startup;

import android.content.Context;
import android.webkit.CookieManager;

import app.network.models.GMsg;

/**
 * Process-wide startup state: the message of the day the connect call received.
 */
public final class ContextInitializer {
    /** Set by the connect call when the reply carries a message with an id. */
    public static GMsg gMessage;

    private ContextInitializer() {
    }

    /**
     * Runs once before the offer SDK's HostInfo is made: the SDK's requests (HttpConnection) keep
     * their cookies in the WebView cookie store, so it is set to accept them where there is one.
     */
    public static void initialize(Context context) {
        try {
            // getInstance throws when no WebView is available. Cookies are then left unset and
            // startup continues.
            CookieManager.getInstance().setAcceptCookie(true);
        } catch (RuntimeException noWebView) {
        }
    }
}
