package io.privonor.sdk.internal;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the tracked partner apps that are installed on the device, keyed by package name, and
 * marks newly found ones installed in the PartnerApp table.
 */
public final class PartnerAppFinder {

    public Map<String, PartnerApp> find(Context context) {
        Map<String, PartnerApp> found = new LinkedHashMap<>();
        PackageManager packageManager = context.getPackageManager();
        for (TrackedApp app : TrackedAppRepository.getAll(context)) {
            if (!PartnerAppChecker.isPartnerApp(app.getClickUuid())) {
                continue;
            }
            PackageInfo info;
            try {
                info = packageManager.getPackageInfo(app.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            found.put(app.getPackageName(), new PartnerApp(app.getPackageName(), app.getClickUuid(),
                    app.getViewUuid(), info.firstInstallTime, info.lastUpdateTime));
            if (!app.isInstalled()) {
                ContentValues values = new ContentValues(2);
                values.put("installed", true);
                values.put("installed_at", info.firstInstallTime);
                try {
                    context.getContentResolver().update(DatabaseContentProvider.buildUri(context, "PartnerApp"),
                            values, "package_name = ?", new String[]{app.getPackageName()});
                } catch (Exception e) {
                    Logger.debug("Pokemon", e);
                }
            }
        }
        return found;
    }
}
