package io.privonor.sdk.internal;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds the SDK's usage tracker.
 */
public final class TrackerHolder {

    private TrackerHolder() {
    }

    /**
     * Turns the system's usage events of the tracked apps into AppActivityLog rows (package,
     * start, stop). Each run reads the events since the last run (pref "q"; a day back on the
     * first run), adds the foreground time to the apps' usage and to dk_stat_d. Runs in any
     * process are kept apart by the provider's semaphore.
     */
    public static final class UsageTracker {

        private static final UsageTracker INSTANCE = new UsageTracker();

        public static UsageTracker getInstance() {
            return INSTANCE;
        }

        public void track(Context context) {
            if (!AppUtils.hasUsagePermission(context)) {
                Logger.debug("Playtime", "No usage access, nothing to track");
                return;
            }
            final SharedPreferencesProvider.Semaphore sem = SharedPreferencesProvider.requestSem(context);
            if (sem == null) {
                Logger.debug("Playtime", "Tracking is already running");
                return;
            }
            try {
                trackLocked(context);
            } finally {
                sem.release(context.getApplicationContext());
            }
        }

        private void trackLocked(Context context) {
            final Map<String, TrackedApp> apps = TrackedAppRepository.getTrackedAppMap(context);
            final long now = System.currentTimeMillis();
            long from = SharedPreferencesProvider.getLong(context, "q", 0);
            if (from <= 0 || from > now) {
                from = now - TimeUnit.DAYS.toMillis(1);
            }
            final List<Bundle> rows = new ArrayList<>();
            final Map<String, Long> usage = new LinkedHashMap<>();
            final Map<String, Long> openSince = new HashMap<>();
            if (!apps.isEmpty()) {
                UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
                UsageEvents events = manager.queryEvents(from, now);
                UsageEvents.Event event = new UsageEvents.Event();
                while (events != null && events.hasNextEvent()) {
                    events.getNextEvent(event);
                    final String packageName = event.getPackageName();
                    if (!apps.containsKey(packageName)) {
                        continue;
                    }
                    if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                        openSince.putIfAbsent(packageName, event.getTimeStamp());
                    } else if (event.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED) {
                        // A session already open when the window began starts at the window.
                        Long start = openSince.remove(packageName);
                        addRow(rows, usage, apps.get(packageName), start != null ? start : from, event.getTimeStamp(), now);
                    }
                }
            }
            for (Map.Entry<String, Long> open : openSince.entrySet()) {
                addRow(rows, usage, apps.get(open.getKey()), open.getValue(), now, now);
            }
            if (!rows.isEmpty()) {
                final Bundle extras = new Bundle();
                extras.putInt("count", rows.size());
                for (int i = 0; i < rows.size(); i++) {
                    extras.putBundle(String.valueOf(i), rows.get(i));
                }
                context.getContentResolver().call(DatabaseContentProvider.buildUri(context, "AppActivityLog"),
                        "insert_app_activity_log_entry", "AppActivityLog", extras);
            }
            long total = 0;
            for (Map.Entry<String, Long> entry : usage.entrySet()) {
                total += entry.getValue();
                ContentValues values = new ContentValues(1);
                values.put("usage", apps.get(entry.getKey()).getValidUsageMillis() + entry.getValue());
                context.getContentResolver().update(DatabaseContentProvider.buildUri(context, "PartnerApp"),
                        values, "package_name = ?", new String[]{entry.getKey()});
            }
            new SharedPreferencesProvider.Editor()
                    .putLong("q", now)
                    .incrementBy(total)
                    .apply(context);
            Logger.debug("Playtime", "Tracked " + rows.size() + " sessions, " + total + " ms");
        }

        private static void addRow(List<Bundle> rows, Map<String, Long> usage, TrackedApp app,
                                   long start, long stop, long now) {
            if (stop <= start) {
                return;
            }
            final Bundle row = new Bundle();
            row.putString("package_name", app.getPackageName());
            row.putLong("start", start);
            row.putLong("stop", stop);
            row.putBoolean("is_partner_app", PartnerAppChecker.isPartnerApp(app.getClickUuid()));
            row.putBoolean("is_sending", false);
            row.putLong("updated_at", now);
            rows.add(row);
            Long sum = usage.get(app.getPackageName());
            usage.put(app.getPackageName(), (sum != null ? sum : 0L) + stop - start);
        }
    }
}
