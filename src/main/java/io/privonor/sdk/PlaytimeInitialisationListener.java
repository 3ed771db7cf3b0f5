package io.privonor.sdk;

/**
 * Told on the main thread how Playtime.init ended.
 */
public interface PlaytimeInitialisationListener {

    void onInitialisationFinished();

    /**
     * Receives the exception init caught; each init calls exactly one of these two methods.
     */
    void onInitialisationError(Exception e);
}
