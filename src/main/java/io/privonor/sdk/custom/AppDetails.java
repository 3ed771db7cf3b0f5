package io.privonor.sdk.custom;

import org.json.JSONObject;

/**
 * The partner app behind an offer, as the server sends it under the offer's "PartnerApp" key.
 */
public final class AppDetails {

    public final JSONObject json;

    /**
     * Keeps the object as given; its fields are read from it directly.
     */
    public AppDetails(JSONObject json) {
        this.json = json;
    }
}
