/*
 * Serves one action broadcast on a worker thread. It reads a user id, a signature and an action
 * name from the intent extras under keys "a", "b" and "c", asks the backend to verify the user,
 * and carries out the action only after verification succeeds. The shared PendingResult is
 * finished in one of two ways: with RESULT_OK and the current time as result data once an action
 * is handled, or through abortBroadcast when input is missing, verification fails, the client
 * cannot be created or the action is unknown.
 */
package io.privonor.sdk.internal;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import reporting.HttpStatusException;

final class ActionRunnable implements Runnable {

    final Intent intent;
    /**
     * Comes from the receiver's goAsync; the broadcast stays pending until finish is called, and
     * Android allows finish only once per result.
     */
    final BroadcastReceiver.PendingResult pendingResult;
    final Context appContext;

    public ActionRunnable(Intent intent, BroadcastReceiver.PendingResult pendingResult, Context appContext) {
        this.intent = intent;
        this.pendingResult = pendingResult;
        this.appContext = appContext;
    }

    @Override
    public final void run() {
        final Bundle extras = intent.getExtras();
        // Without extras there is nothing to verify, so the ordered broadcast is stopped at once.
        if (extras == null) {
            Logger.warn("PrivonorActionReceiver", "aborting broadcast because of missing data.");
            pendingResult.abortBroadcast();
            pendingResult.finish();
            return;
        }
        final String userId = extras.getString("a");
        final String signature = extras.getString("b");
        final String action = extras.getString("c");
        // Empty strings count as missing, so an extra "c" set to "" aborts the same way as an
        // absent one.
        if (userId == null || signature == null || action == null
                || userId.isEmpty() || signature.isEmpty() || action.isEmpty()) {
            Logger.warn("PrivonorActionReceiver", "aborting broadcast because of missing identifiers.");
            pendingResult.abortBroadcast();
            pendingResult.finish();
            return;
        }
        try {
            final BackendClient backendClient =
                    BackendClient.getInstance(appContext);

            // Verification runs asynchronously, and the action is carried out only from this
            // callback; each onSuccess overload leads to handleAction whatever the response type.
            backendClient.verifyUser(appContext, userId, signature, new ApiCallback(appContext) {
                @Override
                public void onSuccess(JSONObject response) {
                    handleAction();
                }

                @Override
                public void onSuccess(String response) {
                    handleAction();
                }

                @Override
                public void onSuccess(byte[] response) {
                    handleAction();
                }

                @Override
                public void onSuccess(JSONArray response) {
                    handleAction();
                }

                @Override
                public void onError(HttpStatusException httpException) {
                    // A failed verification aborts and finishes before the exception is passed to
                    // the base callback's own handling.
                    pendingResult.abortBroadcast();
                    pendingResult.finish();
                    Logger.info("PrivonorActionReceiver", "aborting broadcast due to network error",
                            httpException);
                    super.onError(httpException);
                }

                // An action other than the five listed aborts the broadcast and finishes the
                // pending result.
                private void handleAction() {
                    if ("diag".equals(action)) {
                        // The diagnostics bundle goes back as the broadcast's result extras, with
                        // the current time in milliseconds as the result data string.
                        final Bundle reply = PrivonorActionReceiver.createDiagnosticsBundle(appContext);
                        pendingResult.setResult(Activity.RESULT_OK,
                                String.valueOf(System.currentTimeMillis()), reply);
                        pendingResult.finish();
                        Logger.info("PrivonorActionReceiver", "returned diagnostic data.");
                    } else if ("test_user".equals(action)) {
                        // A failure to create the test user is only logged; the broadcast is still
                        // answered with RESULT_OK below.
                        try {
                            BackendClient.getInstance(appContext)
                                    .createTestUser(appContext, userId, signature);
                        } catch (Exception e) {
                            Logger.info("PrivonorActionReceiver",
                                    "Exception while creating backend instance",
                                    e);
                        }
                        pendingResult.setResult(Activity.RESULT_OK,
                                String.valueOf(System.currentTimeMillis()), null);
                        pendingResult.finish();
                        Logger.info("PrivonorActionReceiver", "created test user");
                    } else if ("post_data".equals(action)) {

                        try {
                            final BackendClient backendClient =
                                    BackendClient.getInstance(appContext);
                            // This callback is handed to ErrorResult, and the broadcast is not
                            // answered here unless the call throws; on success, onFollowUpSuccess
                            // below sets the result and finishes it.
                            backendClient.postData(appContext, userId, signature, new ErrorResult(this, appContext));
                        } catch (Exception e) {
                            pendingResult.setResult(Activity.RESULT_OK,
                                    String.valueOf(System.currentTimeMillis()), null);
                            pendingResult.finish();
                            Logger.error("PrivonorActionReceiver",
                                    "Exception while creating backend instance",
                                    e);
                        }

                        // This line is logged even when the catch above has already answered the
                        // broadcast.
                        Logger.info("PrivonorActionReceiver", "posted data dump");
                    } else if ("enable_log".equals(action)) {
                        setLoggingEnabled(true);
                        Logger.info("PrivonorActionReceiver", "enabled logging");

                    } else if ("disable_log".equals(action)) {
                        setLoggingEnabled(false);
                        Logger.info("PrivonorActionReceiver", "disabled logging");
                    } else {
                        pendingResult.abortBroadcast();
                        pendingResult.finish();
                    }
                }

                // The post_data request succeeded: the broadcast is answered.
                @Override
                public void onFollowUpSuccess() {
                    pendingResult.setResult(Activity.RESULT_OK,
                            String.valueOf(System.currentTimeMillis()), null);
                    pendingResult.finish();
                }

                // Stores the flag under "bp", the key that createDiagnosticsBundle reports as
                // persisting_logs, and then answers the broadcast with RESULT_OK.
                private void setLoggingEnabled(final boolean yes) {
                    new SharedPreferencesProvider.Editor()
                            .putBoolean("bp", yes)
                            .apply(appContext);
                    pendingResult.setResult(Activity.RESULT_OK,
                            String.valueOf(System.currentTimeMillis()), null);
                    pendingResult.finish();
                }
            });
        } catch (Exception e) {
            // If the backend client cannot be created, the broadcast is aborted and finished.
            Logger.info("PrivonorActionReceiver", "Exception while creating backend instance.", e);
            // This also covers an exception from verifyUser itself, not only from getInstance.
            pendingResult.abortBroadcast();
            pendingResult.finish();
        }
    }
}
