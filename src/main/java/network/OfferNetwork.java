package network;

import android.content.Context;

import java.util.Map;

import offerwall.OfferCallback;
import offerwall.OfferWallServer;

/** The offer SDK's client: sends a checked offer request to the offer-wall server. */
public final class OfferNetwork {
    /**
     * Params are passed as they are. OfferBuilder.request checks them before this call.
     */
    public void request(Context context, Map<String, String> params, OfferCallback callback) {
        OfferWallServer.request(context, params, callback);
    }
}
