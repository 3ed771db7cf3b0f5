package io.privonor.sdk.custom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of an Advance+ campaign: the sequential ones and the bonus ones, each read from the
 * key the caller names (offers and installed apps use different keys). An absent key gives an
 * empty list.
 */
public final class PlaytimeAdvancePlusConfig {

    public final List<JSONObject> sequential;
    public final List<JSONObject> bonus;

    public PlaytimeAdvancePlusConfig(JSONObject json, String sequentialKey, String bonusKey)
            throws JSONException {
        // A key that is absent or whose value is not an array gives an empty list.
        this.sequential = entries(json.optJSONArray(sequentialKey));
        this.bonus = entries(json.optJSONArray(bonusKey));
    }

    private static List<JSONObject> entries(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Every element must be an object; anything else throws JSONException and fails
                // the whole config.
                list.add(array.getJSONObject(i));
            }
        }
        return list;
    }
}
