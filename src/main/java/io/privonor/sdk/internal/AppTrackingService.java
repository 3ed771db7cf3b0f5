/*
 * Runs the tracking pass repeatedly on its own single thread as an unbound, started service.
 * onCreate schedules UsageRunnable to run at once and then every 10000 units of
 * SchedulerConfig.TIME_UNIT, and onDestroy shuts that executor down. The executor and
 * scheduledTask fields carry this state between the lifecycle calls.
 */
package io.privonor.sdk.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;

public class AppTrackingService extends Service {

    protected ScheduledExecutorService executor;
    protected ScheduledFuture<?> scheduledTask;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it is only started.
        return null;
    }

    public final class UsageRunnable implements Runnable {

        @Override
        public final void run() {
            try {
                Logger.info("Playtime", "Starting UsageCollectionRunnableV1");

                UsageSyncer.sync(AppTrackingService.this);

                Logger.debug("Playtime", "Running app tracker now");

                TrackerHolder.UsageTracker.getInstance().track(AppTrackingService.this);
                if (!AppUtils.isUsageEnabled(AppTrackingService.this)) {
                    UsageRecovery.recover(AppTrackingService.this);
                }
            } catch (Exception e) {
                // The exception is caught here so the loop keeps going; with scheduleAtFixedRate,
                // an exception that escapes a run cancels all later runs.
                Logger.info("Playtime", "Error while running app tracker", e);
            }
        }
    }

    @Override
    public final void onCreate() {
        AppInitializer.initialize(this);
        try {
            Logger.debug("Playtime", "Creating Privonor service");
            ThreadFactory threadFactory = new TrackingThreadFactory();
            if (scheduledTask != null) {
                // Any earlier periodic task is cancelled before a new executor replaces the old
                // one.
                scheduledTask.cancel(false);
            }
            executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
            if (executor != null) {
                // The initial delay of 0 makes the first pass start immediately; the next passes
                // follow at a fixed rate of 10000 time units.
                scheduledTask = executor.scheduleAtFixedRate(new UsageRunnable(),
                        0l, 10000l,
                        SchedulerConfig.TIME_UNIT);
            } else {
                Logger.warn("Playtime", "onCreate: scheduledExecutorService is null.");
            }
        } catch (Exception e) {
            Logger.debug("Pokemon", e);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Logger.debug("Playtime", "Privonor service onStartCommand");

        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.debug("Playtime", "Privonor service destroyed");
        try {
            if (executor != null) {
                // After shutdown, the scheduled executor runs no more periodic passes; a pass that
                // is already running is allowed to finish.
                executor.shutdown();
            }
        } catch (Exception e) {
            Logger.debug("Pokemon", e);
        }
    }
}
