package io.privonor.sdk;

/**
 * A Playtime call made before Playtime.init has finished.
 */
public class PlaytimeNotInitializedException extends PlaytimeException {

    /**
     * A PlaytimeException subclass, so catching PlaytimeException also catches this.
     */
    public PlaytimeNotInitializedException(String message) {
        super(message);
    }
}
