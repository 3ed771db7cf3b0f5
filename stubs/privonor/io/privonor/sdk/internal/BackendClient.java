package io.privonor.sdk.internal;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import reporting.HttpStatusException;

/**
 * A stand-in for the offer-wall SDK's client of its maker's ad server, which can't be had here.
 * It keeps every request in memory (received()) and answers at once with an empty success.
 * verifyUser accepts only a signature that is the hex HMAC-SHA256 of the user id under the SDK key
 * stored by Playtime.init: with no key, no user passes.
 */
public final class BackendClient {

    private static BackendClient instance;

    private final List<JSONObject> received = new ArrayList<>();

    private BackendClient() {
    }

    public static synchronized BackendClient getInstance(Context context) {
        if (instance == null) {
            instance = new BackendClient();
        }
        return instance;
    }

    /** The requests received so far, oldest first: {"call": name, ...the request's values}. */
    public synchronized List<JSONObject> received() {
        return new ArrayList<>(received);
    }

    public void sendEvent(Context context, String name, String category, String label,
                          JSONObject data, ApiCallback callback) throws JSONException {
        record(new JSONObject().put("call", "sendEvent").put("name", name)
                .put("category", category).put("data", data));
        if (callback != null) {
            callback.onSuccess(new JSONObject());
        }
    }

    public void sendInstalledApps(Context context, Collection<PartnerApp> apps, ApiCallback callback)
            throws JSONException {
        JSONArray packages = new JSONArray();
        for (PartnerApp app : apps) {
            packages.put(app.packageName);
        }
        record(new JSONObject().put("call", "sendInstalledApps").put("apps", packages));
        callback.onSuccess(new JSONObject());
    }

    public void verifyUser(Context context, String userId, String signature, ApiCallback callback)
            throws Exception {
        record(new JSONObject().put("call", "verifyUser").put("userId", userId));
        String sdkKey = SharedPreferencesProvider.getString(context, "h", null);
        if (sdkKey != null && !sdkKey.isEmpty() && sign(sdkKey, userId).equals(signature)) {
            callback.onSuccess(new JSONObject());
        } else {
            callback.onError(new HttpStatusException(401, "{\"error\":\"invalid signature\"}"));
        }
    }

    public void createTestUser(Context context, String userId, String signature) throws JSONException {
        record(new JSONObject().put("call", "createTestUser").put("userId", userId));
    }

    public void postData(Context context, String userId, String signature, ApiCallback callback)
            throws JSONException {
        record(new JSONObject().put("call", "postData").put("userId", userId));
        callback.onSuccess(new JSONObject());
    }

    private synchronized void record(JSONObject request) {
        received.add(request);
    }

    /** The signature verifyUser accepts: the hex HMAC-SHA256 of the user id under the SDK key. */
    static String sign(String key, String userId) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(userId.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
