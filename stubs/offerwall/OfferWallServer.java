package offerwall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * A stand-in for the offer-wall server (an ad service that can't be had here). It answers every
 * request that reached it, on the main thread, with an intent for the stand-in offer-wall screen
 * that carries the request's parameters as extras.
 */
public final class OfferWallServer {
    private OfferWallServer() {
    }

    public static void request(Context context, Map<String, String> params, OfferCallback callback) {
        Intent intent = new Intent(context, OfferWallActivity.class);
        for (Map.Entry<String, String> param : params.entrySet()) {
            intent.putExtra(param.getKey(), param.getValue());
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdAvailable(intent));
    }
}
