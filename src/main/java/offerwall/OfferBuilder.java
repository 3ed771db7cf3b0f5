/*
 * Builds and sends one offer request. prepare must run before request: it clears params and
 * refills them, in insertion order, from the SDK settings, the host info and the two extras
 * providers, with later keys overwriting earlier ones. request reads holder and client, which must
 * be set beforehand. It refuses on the main thread when the SDK is not started, the app id is
 * empty or the user id fails the check, and otherwise passes the map on.
 */
package offerwall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network.ExtrasRegistry;
import app.network.HostInfo;
import app.network.OrientationProvider;
import callbacks.OfferCallbackHolder;
import network.OfferNetwork;
import offersdk.SdkInstance;
import utils.UserIdCheck;

/**
 * One offer request: prepare() gathers its parameters from the started SDK's settings, the host's
 * device info and the extras providers; request() checks them and hands them to the client. The
 * holder's callback is answered on the main thread.
 */
public final class OfferBuilder {
    public OfferCallbackHolder holder;
    public OfferNetwork client;
    public final Map<String, String> params = new LinkedHashMap<>();

    public OfferCallbackHolder createCallbackHolder() {
        return new OfferCallbackHolder();
    }

    public void prepare() {
        params.clear();
        SdkInstance sdk = SdkInstance.get();
        if (sdk != null) {
            put("appid", sdk.config.appId);
            put("uid", sdk.config.userId);
        }
        HostInfo host = HostInfo.instance;
        if (host != null) {
            // The advertising id is preferred, with the Android id as the fallback.
            put("device_id", host.advertisingId != null ? host.advertisingId : host.androidId);
            put("carrier", host.carrierName);
            put("screen_width", String.valueOf(host.screenWidth));
            put("screen_height", String.valueOf(host.screenHeight));
        }
        putAll(new ExtrasRegistry().getExtras());
        // Orientation extras go in last, so they win over any key of the same name from earlier
        // sources.
        putAll(new OrientationProvider(1).getExtras());
    }

    public void request(Context context) {
        OfferCallback callback = holder.callback;
        SdkInstance sdk = SdkInstance.get();
        String appId = params.get("appid");
        // The checks run in this order and the first failing one supplies the message: an
        // unstarted SDK is reported even if the app id is also missing.
        String refusal = sdk == null || !sdk.started.get() ? "The offer SDK has not been started"
                : appId == null || appId.isEmpty() ? "An app id is required"
                : !UserIdCheck.isValidUserId(params.get("uid")) ? "A valid user id is required"
                : null;
        if (refusal != null) {
            // Posting to the main looper keeps refusals on the main thread, as OfferCallback
            // promises, even when request is called from another thread.
            new Handler(Looper.getMainLooper()).post(() -> callback.onRequestError(new OfferError(refusal)));
            return;
        }
        client.request(context, params, callback);
    }

    private void put(String key, String value) {
        // Null values are skipped, so a missing value leaves any earlier value for that key in
        // place rather than removing it.
        if (value != null) {
            params.put(key, value);
        }
    }

    private void putAll(Map extras) {
        for (Object entry : extras.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            put(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
    }
}
