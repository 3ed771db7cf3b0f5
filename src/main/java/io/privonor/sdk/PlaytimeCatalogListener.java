package io.privonor.sdk;

/**
 * Told when the catalogue screen opens and when it closes.
 */
public interface PlaytimeCatalogListener {

    /**
     * Both calls carry the ad unit id of the catalogue concerned.
     */
    void onCatalogOpened(String adUnitId);

    void onCatalogClosed(String adUnitId);
}
