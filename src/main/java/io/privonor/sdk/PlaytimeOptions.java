package io.privonor.sdk;

/**
 * Options of Playtime.init.
 */
public final class PlaytimeOptions {

    /**
     * Null unless set; init then gives the reports a null user id.
     */
    String userId;

    public PlaytimeOptions setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
