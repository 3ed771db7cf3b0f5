package io.privonor.sdk.internal;

import android.content.Context;
import android.database.Cursor;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the tracked apps from the PartnerApp table through the database provider. A missing
 * provider or a failed query gives no apps.
 */
public final class TrackedAppRepository {

    private TrackedAppRepository() {
    }

    public static Map<String, TrackedApp> getTrackedAppMap(Context context) {
        return query(context, null, null);
    }

    public static Collection<TrackedApp> getAll(Context context) {
        return query(context, null, null).values();
    }

    public static TrackedApp getByPackageName(Context context, String packageName) {
        return query(context, "package_name = ?", new String[]{packageName}).get(packageName);
    }

    private static Map<String, TrackedApp> query(Context context, String selection, String[] args) {
        Map<String, TrackedApp> apps = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(
                DatabaseContentProvider.buildUri(context, "PartnerApp"), null, selection, args, null)) {
            while (cursor != null && cursor.moveToNext()) {
                TrackedApp app = new TrackedApp(cursor);
                apps.put(app.getPackageName(), app);
            }
        } catch (Exception e) {
            Logger.debug("Pokemon", e);
        }
        return apps;
    }
}
