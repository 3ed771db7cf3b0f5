package app.apiclient;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a connected network; requests that check it fail with "No internet
 * connection" without sending anything when it has none.
 */
public class OfferSource {
    private final ConnectivityManager connectivity;

    public OfferSource(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isConnected() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // No active network counts as disconnected.
        return info != null && info.isConnected();
    }

    /**
     * isReady and isAvailable always give the same answer as isConnected.
     */
    public boolean isReady() {
        return isConnected();
    }

    public boolean isAvailable() {
        return isConnected();
    }
}
