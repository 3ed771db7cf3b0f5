package io.privonor.sdk.custom;

import org.json.JSONObject;

/**
 * An installed app's coin-streak state, as the server sends it under "StreakInfo".
 */
public final class PlaytimeStreakInfo {

    public final JSONObject json;

    public PlaytimeStreakInfo(JSONObject json) {
        this.json = json;
    }
}
