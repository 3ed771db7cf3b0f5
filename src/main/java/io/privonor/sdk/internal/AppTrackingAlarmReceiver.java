/*
 * On each alarm broadcast, initializes the SDK, switches the receiver to async mode and runs one
 * tracking pass in a background task. The pass tracks usage, syncs it, increments the "dk_stat_c"
 * run counter and, when usage access is off, runs the recovery step. The task holds the
 * PendingResult taken in onReceive and finishes it in onPostExecute, after the background work has
 * returned.
 */
package io.privonor.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Runs a usage tracking task in the background when a broadcast is received.
 */
public class AppTrackingAlarmReceiver extends BroadcastReceiver {

    public static final class AlarmTrackingTask extends TrackingTask {

        private final PendingResult pendingResult;

        public AlarmTrackingTask(final PendingResult pendingResult) {
            super("atr");
            this.pendingResult = pendingResult;
        }

        @Override
        public final Object runInBackground(Context context) {
            try {
                TrackerHolder.UsageTracker.getInstance().track(context);
                UsageSyncer.sync(context);
                new SharedPreferencesProvider.Editor()
                        .increment("dk_stat_c")
                        .apply(context);
                if (!AppUtils.isUsageEnabled(context)) {
                    UsageRecovery.recover(context);
                }
            } catch (Exception e) {
                // Errors are swallowed so that onPostExecute still runs and the pending broadcast
                // gets finished.
                Logger.debug("Pokemon", e);
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object aVoid) {
            pendingResult.finish();
        }
    }


    @Override
    public final void onReceive(final Context context, final Intent intent) {
        AppInitializer.initialize(context);

        // goAsync keeps the broadcast alive after onReceive returns, until the task calls finish.
        final PendingResult pendingResult = goAsync();

        new AlarmTrackingTask(pendingResult).execute(context);
    }
}
