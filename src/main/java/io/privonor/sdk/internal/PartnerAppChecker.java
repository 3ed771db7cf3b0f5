package io.privonor.sdk.internal;

/**
 * A tracked app counts as a partner app when the catalogue gave it a click UUID.
 */
public final class PartnerAppChecker {

    private PartnerAppChecker() {
    }

    public static boolean isPartnerApp(String clickUuid) {
        return clickUuid != null && !clickUuid.isEmpty();
    }
}
