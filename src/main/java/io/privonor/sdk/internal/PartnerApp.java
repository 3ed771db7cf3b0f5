package io.privonor.sdk.internal;

/**
 * A tracked partner app found installed on the device, as reported to the backend.
 */
public final class PartnerApp {

    public final String packageName;
    public final String clickUuid;
    public final String viewUuid;
    public final long installedAt;
    public final long updatedAt;

    public PartnerApp(String packageName, String clickUuid, String viewUuid, long installedAt, long updatedAt) {
        this.packageName = packageName;
        this.clickUuid = clickUuid;
        this.viewUuid = viewUuid;
        this.installedAt = installedAt;
        this.updatedAt = updatedAt;
    }
}
