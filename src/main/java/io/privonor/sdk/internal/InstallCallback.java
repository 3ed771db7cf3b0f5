package io.privonor.sdk.internal;

/**
 * Told when a queued installed-apps check has finished.
 */
public interface InstallCallback {
    /**
     * Called when the check ends; no result is passed along.
     */
    void onComplete();
}
