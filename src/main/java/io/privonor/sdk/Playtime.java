package io.privonor.sdk;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.privonor.sdk.internal.AppInitializer;
import io.privonor.sdk.internal.AppTrackingAlarmReceiver;
import io.privonor.sdk.internal.AppTrackingJob;
import io.privonor.sdk.internal.AppTrackingService;
import io.privonor.sdk.internal.Logger;
import io.privonor.sdk.internal.PrivonorPackageInstallReceiver;
import io.privonor.sdk.internal.SharedPreferencesProvider;

/**
 * The SDK's entry: init starts it, getCatalogIntent opens the offer catalogue, and the catalogue
 * listener hears when the catalogue opens and closes.
 */
public final class Playtime {

    /** The id of the periodic tracking job (AppTrackingJob). */
    public static final int TRACKING_JOB_ID = 0x50744a62;

    /**
     * getAndSet makes sure concurrent or repeated init calls register a single receiver per
     * process.
     */
    private static final AtomicBoolean installReceiverRegistered = new AtomicBoolean(false);
    /**
     * Volatile, so a getCatalogIntent call on another thread sees init's result.
     */
    private static volatile boolean initialized;
    static volatile PlaytimeCatalogListener catalogListener;

    private Playtime() {
    }

    /**
     * Starts the SDK: sets up error reporting, stores the SDK key (pref "h") for the internals,
     * schedules the usage tracking (the periodic AppTrackingJob, the alarm that fires
     * AppTrackingAlarmReceiver, the tracking service) and registers the package-install
     * receiver, which the system no longer delivers to manifest receivers. The listener is
     * called back on the main thread.
     */
    public static void init(Context context, String sdkKey, PlaytimeOptions options,
                            final PlaytimeInitialisationListener listener) {
        // The receiver is registered on this context, so the application context keeps it past the
        // calling screen.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Exception failure = null;
        try {
            // A blank key fails init. The key is stored trimmed, so " key1 " is kept as "key1".
            if (sdkKey == null || sdkKey.trim().isEmpty()) {
                throw new PlaytimeException("The SDK key is missing");
            }
            // Reporting comes first so that later steps can report. setUserId must follow, because
            // it does nothing before initialize has made the device info.
            AppInitializer.initialize(appContext);
            AppInitializer.setUserId(options != null ? options.userId : null);
            SharedPreferencesProvider.ensureInitialized(appContext);
            new SharedPreferencesProvider.Editor().putString("h", sdkKey.trim()).apply(appContext);
            scheduleTracking(appContext);
            registerInstallReceiver(appContext);
            // Set last, so an exception in any step leaves a first init unfinished.
            initialized = true;
        } catch (Exception e) {
            Logger.error("Playtime", "init failed", e);
            failure = e;
        }
        final Exception error = failure;
        // Always posted, so the listener runs after init returns, even when init was called on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null listener is allowed; the outcome then shows only in the log.
                if (listener == null) {
                    return;
                }
                if (error == null) {
                    listener.onInitialisationFinished();
                } else {
                    listener.onInitialisationError(error);
                }
            }
        });
    }

    /** The Intent of the offer catalogue screen, opened with the given params. */
    public static Intent getCatalogIntent(Context context, PlaytimeParams params) throws PlaytimeException {
        // PlaytimeNotInitializedException extends PlaytimeException, so one catch handles both.
        if (!initialized) {
            throw new PlaytimeNotInitializedException("Playtime.init has not finished");
        }
        if (params == null) {
            throw new PlaytimeException("The catalogue params are missing");
        }
        Intent intent = new Intent(context, CatalogActivity.class);
        params.putInto(intent);
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void setCatalogListener(PlaytimeCatalogListener listener) {
        catalogListener = listener;
    }

    private static void scheduleTracking(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Scheduling a job with the same id would replace it and restart its period, so an
        // existing job is kept. 15 minutes is the shortest period JobScheduler allows.
        if (scheduler != null && scheduler.getPendingJob(TRACKING_JOB_ID) == null) {
            scheduler.schedule(new JobInfo.Builder(TRACKING_JOB_ID, new ComponentName(context, AppTrackingJob.class))
                    .setPeriodic(TimeUnit.MINUTES.toMillis(15))
                    .build());
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // With request code 0 and FLAG_UPDATE_CURRENT, every init gets the same PendingIntent,
            // so the alarm below replaces the earlier one instead of adding another.
            // FLAG_IMMUTABLE is required on recent Android versions.
            PendingIntent alarm = PendingIntent.getBroadcast(context, 0,
                    new Intent(context, AppTrackingAlarmReceiver.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // ELAPSED_REALTIME does not wake the device. The first run is about an hour after
            // init, then roughly hourly.
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR, alarm);
        }
        try {
            // Allowed while the app is in the foreground, as it is when a screen calls init.
            context.startService(new Intent(context, AppTrackingService.class));
        } catch (IllegalStateException e) {
            Logger.warn("Playtime", "tracking service not started: " + e.getMessage());
        }
    }

    private static void registerInstallReceiver(Context context) {
        if (installReceiverRegistered.getAndSet(true)) {
            return;
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        // PACKAGE_ADDED comes only from the system, so no export flag is needed.
        context.registerReceiver(new PrivonorPackageInstallReceiver(), filter);
    }
}
