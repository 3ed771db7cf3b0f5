package io.privonor.sdk;

/**
 * A Playtime call that could not be done.
 */
public class PlaytimeException extends Exception {

    /**
     * Thrown by getCatalogIntent, and given to the init listener when the key is missing.
     */
    public PlaytimeException(String message) {
        super(message);
    }
}
