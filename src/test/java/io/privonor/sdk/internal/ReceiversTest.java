/*
 * Drives the SDK's receivers under Robolectric and checks what they leave in the content provider,
 * in shared preferences and in the entries of BackendClient's received() list. setUp prepares the
 * providers and makes background tasks run inline, and tearDown undoes that executor override. The
 * alarm and install tests seed a partner app with ProvidersTest.putPartnerApp, deliver the intent,
 * and idle the main looper before asserting. The action-receiver test goes through send, which
 * posts an ordered broadcast and polls for its final result. The last test races two threads that
 * enqueue install checks.
 */
package io.privonor.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.atomic.AtomicInteger;

/** The SDK's three receivers, reached as the system reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ProvidersTest.setUpProviders(context);
        // the receivers' background tasks run at once
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // Restores the AsyncTask executor so the inline override from setUp does not carry into
        // other test classes in the same process.
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void alarmRunWritesTheTrackedAppsUsageSessions() {
        ProvidersTest.putPartnerApp(context, "com.partner.game", "click-1", "view-1");
        // Grants this app the usage-stats app op for its own uid, so the usage-event query the
        // alarm run makes is allowed.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        UsageStatsManager usage = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // The partner app is resumed 600 s ago and paused 300 s ago, which makes one closed
        // session of 300 000 ms.
        shadowOf(usage).addEvent("com.partner.game", now - 600_000, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usage).addEvent("com.partner.game", now - 300_000, UsageEvents.Event.ACTIVITY_PAUSED);
        // A resume for a package that was never stored as a partner app, so the test expects no
        // row for it.
        shadowOf(usage).addEvent("com.other.app", now - 200_000, UsageEvents.Event.ACTIVITY_RESUMED);

        context.sendBroadcast(new Intent(context, AppTrackingAlarmReceiver.class));
        // Delivers the queued broadcast and runs anything posted to the main looper before the
        // provider is queried.
        shadowOf(Looper.getMainLooper()).idle();

        try (Cursor cursor = context.getContentResolver().query(
                DatabaseContentProvider.buildUri(context, "AppActivityLog"), null, null, null, null)) {
            // A count of exactly one shows that com.other.app was not logged.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("com.partner.game", cursor.getString(cursor.getColumnIndexOrThrow("package_name")));
            assertEquals(now - 600_000, cursor.getLong(cursor.getColumnIndexOrThrow("start")));
            assertEquals(now - 300_000, cursor.getLong(cursor.getColumnIndexOrThrow("stop")));
        }
        // The valid usage is stop minus start: (now - 300 000) - (now - 600 000) = 300 000 ms.
        assertEquals(300_000, TrackedAppRepository.getByPackageName(context, "com.partner.game").getValidUsageMillis());
        // After this single alarm run, the counter under dk_stat_c is expected to be 1, starting
        // from the default of 0.
        assertEquals(1, SharedPreferencesProvider.getLong(context, "dk_stat_c", 0));
    }

    @Test
    public void installOfATrackedPartnerAppIsReported() throws Exception {
        ProvidersTest.putPartnerApp(context, "com.partner.game", "click-1", "view-1");
        PackageInfo info = new PackageInfo();
        info.packageName = "com.partner.game";
        info.firstInstallTime = 1_700_000_000_000L;
        shadowOf(context.getPackageManager()).installPackage(info);
        // Entries recorded before this test are skipped by indexing from here, so the install
        // report must be the next entry and the apps list the one after it.
        int before = BackendClient.getInstance(context).received().size();

        // the system delivers PACKAGE_ADDED to the receiver Playtime.init registers
        new PrivonorPackageInstallReceiver().onReceive(context,
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.partner.game")));
        shadowOf(Looper.getMainLooper()).idle();

        List<JSONObject> sent = BackendClient.getInstance(context).received();
        JSONObject event = sent.get(before);
        assertEquals("app_installed", event.getString("name"));
        assertEquals("com.partner.game", event.getJSONObject("data").getString("AppID"));
        assertEquals("click-1", event.getJSONObject("data").getString("ClickUUID"));
        assertEquals("2023-11-14T22:13:20.000Z", event.getJSONObject("data").getString("InstalledAt"));
        // The second new entry carries an apps array holding only the installed partner package.
        assertEquals("[\"com.partner.game\"]", sent.get(before + 1).getJSONArray("apps").toString());
        assertTrue(TrackedAppRepository.getByPackageName(context, "com.partner.game").isInstalled());
    }

    @Test
    public void actionReceiverAnswersVerifiedRequestsAndAbortsTheRest() throws Exception {
        // Stores sdk-key under the h preference; the diag reply is expected to echo it as api_key.
        new SharedPreferencesProvider.Editor().putString("h", "sdk-key").apply(context);
        String signature = BackendClient.sign("sdk-key", "user-1");

        Result diag = send("user-1", signature, "diag");
        assertEquals(Activity.RESULT_OK, diag.code);
        assertEquals("diag", diag.extras.getString("operation_type"));
        assertEquals("sdk-key", diag.extras.getString("api_key"));

        assertEquals(Activity.RESULT_OK, send("user-1", signature, "enable_log").code);
        assertTrue(SharedPreferencesProvider.getBoolean(context, "bp", false));
        assertEquals(Activity.RESULT_OK, send("user-1", signature, "disable_log").code);
        assertFalse(SharedPreferencesProvider.getBoolean(context, "bp", true));

        assertEquals(Activity.RESULT_OK, send("user-1", signature, "post_data").code);
        List<JSONObject> sent = BackendClient.getInstance(context).received();
        // Only the newest entry is checked, so post_data must append its postData call last.
        assertEquals("postData", sent.get(sent.size() - 1).getString("call"));

        Result missing = send("user-1", signature, null);
        // 42 and null are the initial code and extras that send passes in, so this request left
        // the broadcast result untouched.
        assertEquals(42, missing.code);
        assertNull(missing.extras);
        assertEquals("wrong signature", 42, send("user-1", BackendClient.sign("other-key", "user-1"), "diag").code);
    }

    @Test
    public void checksEnqueuedAtTheSameTimeAllRun() throws Exception {
        final AtomicInteger completed = new AtomicInteger();
        // Each of 300 rounds adds two completions, so after round 3 the count must be 6. A check
        // lost to the race shows up as a shortfall in that round.
        for (int round = 1; round <= 300; round++) {
            // The barrier releases both threads at the same moment, so the two enqueue calls
            // overlap as closely as possible.
            final CyclicBarrier together = new CyclicBarrier(2);
            Runnable enqueue = () -> {
                try {
                    together.await();
                } catch (Exception e) {
                    // await throws checked exceptions that a Runnable cannot declare. The thread
                    // then dies without enqueueing, and the round's count comes up short.
                    throw new IllegalStateException(e);
                }
                PrivonorPackageInstallReceiver.enqueueCheckWithCallback(context, completed::incrementAndGet);
            };
            Thread first = new Thread(enqueue);
            Thread second = new Thread(enqueue);
            first.start();
            second.start();
            first.join();
            second.join();
            // No looper is idled here, so the count matches only if both callbacks have run by the
            // time the two threads are joined.
            assertEquals("round " + round, 2 * round, completed.get());
        }
    }

    /**
     * Filled in by the final receiver in send. done tells the polling loop that the result has
     * arrived.
     */
    private static final class Result {
        int code;
        Bundle extras;
        boolean done;
    }

    /** Sends an ordered broadcast to the action receiver and waits for its final result. */
    private Result send(String userId, String signature, String action) throws InterruptedException {
        // The receiver reads the user id from extra a, the signature from b and the action from c.
        // A null action leaves c out altogether.
        Intent intent = new Intent(context, PrivonorActionReceiver.class)
                .putExtra("a", userId).putExtra("b", signature);
        if (action != null) {
            intent.putExtra("c", action);
        }
        final Result result = new Result();
        // The anonymous receiver runs last in the ordered broadcast and records whatever code and
        // extras the action receiver left. The initial code is 42 and the initial data and extras
        // are null.
        context.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                result.code = getResultCode();
                result.extras = getResultExtras(false);
                result.done = true;
            }
        }, null, 42, null, null);
        // The final receiver runs only when the main looper is idled. This loop idles, then sleeps
        // 10 ms, up to 500 times, giving the result about 5 s to arrive.
        for (int i = 0; i < 500 && !result.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no result", result.done);
        return result;
    }
}
