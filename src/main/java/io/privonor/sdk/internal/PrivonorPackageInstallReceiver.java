/*
 * Runs checks for installed partner apps one at a time through a static queue. Each enqueue method
 * adds a context and callback pair, and starts a check only if the queue was empty before. Every
 * finished check calls processNextCheck, which drops the head entry and starts the next one. A
 * check sends an app_installed event for each tracked partner app it finds installed. If it found
 * any, it then sends the list of installed partner apps and advances the queue from the network
 * callback. The package-added broadcast starts a PartnerCheckTask when the new package is tracked
 * but not yet marked installed.
 */
package io.privonor.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Pair;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

import reporting.HttpStatusException;
import text.MessageFormatter;
import text.StringBuilders;

/**
 * Checks whether tracked apps are installed partner apps and reports them to the backend.
 * Checks are queued and run one after another.
 */
public class PrivonorPackageInstallReceiver extends BroadcastReceiver {

    /**
     * The head entry is the check now running; it stays in the queue until processNextCheck
     * removes it.
     */
    private static final ConcurrentLinkedQueue<Pair<Context, InstallCallback>> pendingChecks =
            new ConcurrentLinkedQueue<>();

    public static void onCheckFinished() {
        processNextCheck();
    }


    private static void checkInstalledApps(final Context context,
                                           final InstallCallback callback) {

        // With no context there is nothing to check, but the callback is still completed and the
        // queue advanced so that later entries are not stuck.
        if (context == null) {
            if (callback != null) {
                callback.onComplete();
            }
            processNextCheck();
            return;
        }

        final Collection<TrackedApp> asyncApps =
                TrackedAppRepository.getAll(context);
        // With no tracked apps, the check completes and advances the queue in the same way.
        if (asyncApps.isEmpty()) {
            if (callback != null) {
                callback.onComplete();
            }
            processNextCheck();
            return;
        }
        final Map<String, PartnerApp> installedPartnerApps =
                new PartnerAppFinder().find(context);
        boolean partnerAppInstalled = false;
        for (TrackedApp app : asyncApps) {

            // An app counts only when its click id passes the partner check and its package is in
            // the map of installed partner apps.
            if (PartnerAppChecker.isPartnerApp(app.getClickUuid())) {
                final String packageName = app.getPackageName();
                if (!installedPartnerApps.containsKey(packageName)) {
                    continue;
                }
                Logger.debug(MessageFormatter.format(
                        StringBuilders.create("Installed app "), app.getPackageName(), "."));
                Logger.debug("Playtime",
                        MessageFormatter.format(new StringBuilder(), app.getPackageName(),
                                " is partner app."));

                try {
                    JSONObject data = new JSONObject();
                    data.put("AppID", app.getPackageName());
                    data.put("ClickUUID", app.getClickUuid());
                    data.put("ViewUUID", app.getViewUuid());

                    try {
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                        data.put("InstalledAt", AppUtils.formatTimestamp(packageInfo.firstInstallTime));
                        data.put("AppUpdatedAt", AppUtils.formatTimestamp(packageInfo.lastUpdateTime));
                    } catch (PackageManager.NameNotFoundException e) {
                        Logger.verbose("Playtime", "Cannot get the first install and last update time of " + app.getPackageName() + " because of Android 11 restrictions.");
                    }

                    BackendClient.getInstance(context)
                            .sendEvent(context, "app_installed", "system", null, data, null);
                } catch (Exception e) {
                    Logger.debug("Pokemon", e);
                }
                partnerAppInstalled = true;
            }
        }
        if (partnerAppInstalled) {
            try {
                // On this path the queue advances only from the callback, in onSuccess for a JSON
                // object response or in onError.
                BackendClient.getInstance(context).sendInstalledApps(context,
                        installedPartnerApps.values(), new ApiCallback(context) {

                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);
                                if (null != callback) {
                                    callback.onComplete();
                                }
                                onCheckFinished();
                            }

                            @Override
                            public void onError(HttpStatusException httpException) {
                                super.onError(httpException);
                                if (null != callback) {
                                    callback.onComplete();
                                }
                                onCheckFinished();
                            }
                        });
            } catch (Exception e) {
                // If the request throws before it is sent, the callback is completed and the queue
                // is advanced directly.
                if (null != callback) {
                    callback.onComplete();
                }
                processNextCheck();
            }
        } else {
            if (null != callback) {
                callback.onComplete();
            }
            processNextCheck();
        }
    }

    /**
     * A size above 1 means another check is running, so this entry waits for it. Example: on an
     * empty queue, the add brings the size to 1 and the check runs at once; a second call during
     * that check brings it to 2 and returns; when the first check ends, processNextCheck removes
     * the head and runs the second.
     */
    public static synchronized void enqueueCheck(Context context) {
        pendingChecks.add(new Pair<>(context, null));
        if (pendingChecks.size() > 1) {
            return;
        }
        checkInstalledApps(context, null);
    }

    public static synchronized void enqueueCheckWithCallback(Context context, final InstallCallback callback) {
        pendingChecks.add(new Pair<Context, InstallCallback>(context, callback));
        if (pendingChecks.size() > 1) {
            return;
        }
        checkInstalledApps(context, callback);
    }

    private static synchronized void processNextCheck() {
        // remove throws NoSuchElementException on an empty queue, so each finished check must call
        // this exactly once for its own head entry.
        pendingChecks.remove();
        if (pendingChecks.size() > 0) {
            final Pair<Context, InstallCallback> params = pendingChecks.peek();
            checkInstalledApps(params.first, params.second);
        }
    }

    @Override
    public final void onReceive(final Context context, Intent intent) {

        try {
            final String action = intent.getAction();
            // Only package-added broadcasts are handled; all other actions are ignored.
            if (null == action || !action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                return;
            }

            final Uri uri = intent.getData();
            if (uri == null) {
                return;
            }

            // For a "package:" URI, the scheme-specific part is the package name.
            final String packageName = uri.getSchemeSpecificPart();
            Logger.debug("Playtime", "Package " + packageName + " installed. " +
                    "Checking if partner app...");

            final TrackedApp app = TrackedAppRepository.getByPackageName(context, packageName);
            // Packages that are not tracked, or are already marked installed, trigger no check.
            if (app != null && !app.isInstalled()) {
                try {
                    PartnerCheckTask partnerCheckTask = new PartnerCheckTask();
                    partnerCheckTask.execute(context);
                } catch (Exception e) {
                    Logger.info("Playtime",
                            "Exception while starting async task to check installed apps.",
                            e);
                }
            }
        } catch (Exception e) {
            Logger.debug("Pokemon", e);
        }
    }
}
