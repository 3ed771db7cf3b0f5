package io.privonor.sdk.internal;

import android.database.Cursor;

/**
 * One row of the PartnerApp table: an app the user reached through the catalogue.
 */
public final class TrackedApp {

    private final String packageName;
    private final String clickUuid;
    private final String viewUuid;
    private final boolean installed;
    private final long validUsageMillis;

    TrackedApp(Cursor cursor) {
        this.packageName = cursor.getString(cursor.getColumnIndexOrThrow("package_name"));
        this.clickUuid = cursor.getString(cursor.getColumnIndexOrThrow("click_uuid"));
        this.viewUuid = cursor.getString(cursor.getColumnIndexOrThrow("view_uuid"));
        this.installed = cursor.getInt(cursor.getColumnIndexOrThrow("installed")) != 0;
        this.validUsageMillis = cursor.getLong(cursor.getColumnIndexOrThrow("usage"));
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClickUuid() {
        return clickUuid;
    }

    public String getViewUuid() {
        return viewUuid;
    }

    public boolean isInstalled() {
        return installed;
    }

    public long getValidUsageMillis() {
        return validUsageMillis;
    }
}
