package io.privonor.sdk.internal;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import reporting.HttpStatusException;

/**
 * The answer to one backend request. The base methods count the request in the diagnostics
 * (dk_stat_f successful, dk_stat_h failed); subclasses add their handling and call super.
 */
public class ApiCallback {

    protected final Context context;

    public ApiCallback(Context context) {
        this.context = context;
    }

    /**
     * Each onSuccess overload only counts. A subclass overrides the one that matches its response
     * type and calls super to keep the count.
     */
    public void onSuccess(JSONObject response) {
        countSuccess();
    }

    public void onSuccess(String response) {
        countSuccess();
    }

    public void onSuccess(byte[] response) {
        countSuccess();
    }

    public void onSuccess(JSONArray response) {
        countSuccess();
    }

    public void onError(HttpStatusException httpException) {
        Logger.warn("Playtime", "request failed: " + httpException);
        // Each failure adds one to dk_stat_h, unless a subclass overrides this without calling
        // super.
        new SharedPreferencesProvider.Editor().increment("dk_stat_h").apply(context);
    }

    protected void countSuccess() {
        new SharedPreferencesProvider.Editor().increment("dk_stat_f").apply(context);
    }

    /** A request made on this callback's behalf (an {@link ErrorResult}) succeeded; nothing by default. */
    public void onFollowUpSuccess() {
    }
}
