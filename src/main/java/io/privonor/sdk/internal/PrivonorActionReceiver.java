/*
 * Receives action broadcasts and builds the reply bundles for them. onReceive passes the intent
 * and its PendingResult to ActionRunnable on a new thread, and that runnable calls
 * createDiagnosticsBundle for the diag action. createDiagnosticsBundle merges stored preference
 * values, the tracked app map and system usage statistics into one Bundle. createPostDataBundle
 * builds a small header bundle from a given report id and date.
 */
package io.privonor.sdk.internal;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Date;
import java.util.Map;

// Receives an action by broadcast and handles it on a background thread.
public class PrivonorActionReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Logger.info("PrivonorActionReceiver", "Received PrivonorAction");

        // Start a pending async operation to avoid blocking the broadcast thread.
        final PendingResult pendingResult = goAsync();

        // Start a runnable that will read in the data and verify the request.
        Thread runnable;
        try {
            // A plain thread is used here, so verification and its network call run off the main
            // thread.
            runnable = new Thread(new ActionRunnable(intent, pendingResult, context));
            runnable.start();
        } catch (Exception exception) {
            // A failure to create or start the thread is only logged.
            Logger.info("PrivonorActionReceiver",
                    "Encountered Exception while handling PRIVONOR_ACTION: ", exception);
        }
    }

    public static Bundle createDiagnosticsBundle(final Context context) {
        // Reads all the keys in one call and names each value's type, so each getter below looks
        // up a single key.
        final SharedPreferencesProvider.ValueMap valueMap = SharedPreferencesProvider
                .getMultiple(context,
                        new SharedPreferencesProvider.TypedKey("h", "string"),
                        new SharedPreferencesProvider.TypedKey("i", "boolean"),
                        new SharedPreferencesProvider.TypedKey("m", "int"),
                        new SharedPreferencesProvider.TypedKey("bo", "boolean"),
                        new SharedPreferencesProvider.TypedKey("q", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_a", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_a", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_b", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_c", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_d", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_e", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_f", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_g", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_h", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_i", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_j", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_k", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_l", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_l", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_m", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_n", "long"),
                        new SharedPreferencesProvider.TypedKey("dk_stat_o", "long"),
                        new SharedPreferencesProvider.TypedKey("bp", "boolean"));

        final Map<String, TrackedApp> trackedApps =
                TrackedAppRepository.getTrackedAppMap(context);

        final UsageStatsManager usageStatsManager =
                (UsageStatsManager) context.getSystemService("usagestats");
        // Aggregates every package's usage from time 0 up to now, keyed by package name.
        final Map<String, UsageStats> aggregatedStats =
                usageStatsManager.queryAndAggregateUsageStats(0, System.currentTimeMillis());
        long validUsageMillis = 0;
        long systemAggregates = 0;
        long numInstalledCampaigns = 0;

        // validUsageMillis sums over every tracked app, installed or not, while the other two
        // totals count installed apps only. Example: A is installed with 5000 ms in foreground, B
        // is installed but absent from the stats, and C is not installed; this gives
        // campaign_count 3, installed_campaign_count 2 and system_usage_aggregate 5000.
        for (TrackedApp trackedApp : trackedApps.values()) {
            validUsageMillis += trackedApp.getValidUsageMillis();
            if (!trackedApp.isInstalled()) continue;

            numInstalledCampaigns++;

            if (!aggregatedStats.containsKey(trackedApp.getPackageName())) continue;

            final UsageStats stats = aggregatedStats.get(trackedApp.getPackageName());
            if (stats == null) continue;

            systemAggregates += stats.getTotalTimeInForeground();
        }

        final Bundle reply = new Bundle();

        // general data
        reply.putString("operation_type", "diag");
        reply.putString("package_name", context.getPackageName());
        reply.putString("app_name", AppUtils.getAppName(context));
        reply.putString("sdk_version", "Privonor SDK v3.0.0");
        // Reports "Unknown" when key "h" has no stored value.
        reply.putString("api_key", valueMap.getString("h", "Unknown"));

        reply.putString("environment", AppUtils.getBuildValue("production"));
        reply.putString("sdk_variant", AppUtils.getBuildValue("standard"));
        reply.putString("build_type", AppUtils.getBuildValue("release"));

        // status
        // boolean
        reply.putBoolean("tos_accepted",
                valueMap.getBoolean("i"));
        reply.putBoolean("usage_allowed",
                AppUtils.hasUsagePermission(context));
        reply.putBoolean("fraud_blocked",
                valueMap.getInt("m", 0) == 1);
        reply.putBoolean("test_user",
                valueMap.getBoolean("bo"));

        reply.putLong("target_sdk_version", AppUtils.getTargetSdkVersion(context));
        reply.putLong("version_code", 92L);
        reply.putLong("pre_release_version", 0L);


        // Counts every entry in the tracked app map, whether installed or not.
        reply.putLong("campaign_count", trackedApps.size());
        reply.putLong("installed_campaign_count", numInstalledCampaigns);
        reply.putLong("last_usage_job_run_time",
                valueMap.getLong("q", 0));

        reply.putLong("valid_usage_millis", validUsageMillis);

        reply.putLong("system_usage_aggregate", systemAggregates);

        // diagnostic data
        reply.putLong("failed_db_query_count", valueMap.getLong("dk_stat_a", 0));
        reply.putLong("failed_prefs_query_count", valueMap.getLong("dk_stat_b", 0));
        // dk_stat_c is the counter that the alarm receiver and the job increment on each tracking
        // pass.
        reply.putLong("usage_job_run_count", valueMap.getLong("dk_stat_c", 0));
        reply.putLong("total_usage_millis", valueMap.getLong("dk_stat_d", 0));
        reply.putLong("usage_error_count", valueMap.getLong("dk_stat_e", 0));
        reply.putLong("successful_net_req_count", valueMap.getLong("dk_stat_f", 0));
        reply.putLong("successful_net_event_req_count", valueMap.getLong("dk_stat_g", 0));
        reply.putLong("failed_net_req_count", valueMap.getLong("dk_stat_h", 0));
        reply.putLong("failed_net_event_req_count", valueMap.getLong("dk_stat_i", 0));

        // the campaign load status
        reply.putLong("tll_load_resolved_count", valueMap.getLong("dk_stat_j", 0));
        reply.putLong("tll_load_timeout_count", valueMap.getLong("dk_stat_k", 0));
        reply.putLong("tll_load_crash_count", valueMap.getLong("dk_stat_l", 0));
        reply.putLong("tll_load_no_package_count", valueMap.getLong("dk_stat_l", 0));
        reply.putLong("tll_load_too_many_retry_count", valueMap.getLong("dk_stat_m", 0));
        reply.putLong("tll_load_fail_unknown_count", valueMap.getLong("dk_stat_n", 0));
        reply.putLong("tll_market_launch_fail_count", valueMap.getLong("dk_stat_o", 0));

        // "bp" is the flag written by the enable_log and disable_log actions.
        reply.putBoolean("persisting_logs",
                valueMap.getBoolean("bp"));
        return reply;
    }

    public static Bundle createPostDataBundle(final Context context, final String posterUUID,
                                              final Date creationDate) {
        final Bundle reply = new Bundle();
        //general data
        reply.putString("operation_type", "post_data");
        reply.putString("package_name", context.getPackageName());
        reply.putString("app_name", AppUtils.getAppName(context));
        reply.putString("report_id", posterUUID);
        // The creation time is sent as milliseconds since the epoch.
        reply.putLong("creation_time", creationDate.getTime());
        return reply;
    }
}
