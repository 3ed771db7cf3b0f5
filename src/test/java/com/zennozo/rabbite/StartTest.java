/*
 * Tests the app's entry points: the launcher Splash with its notification dialog and privacy
 * settings, the terms screen, the startup status handling and the invite link. Each test presets
 * or reads back the shared preferences spf. next() returns the intent each screen started, so a
 * test can start that screen itself. Results are carried back by hand: the privacy screen's result
 * code is read from its shadow and delivered to Splash with receiveResult, since the test owns
 * both activities.
 */
package com.zennozo.rabbite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.zennozo.rabbite.Activities.Deeplink;
import com.zennozo.rabbite.Activities.PrivacySettings;
import com.zennozo.rabbite.Activities.Splash;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.models.DecodedConnectResponse;
import app.apiclient.Success;
import app.ui.SplashResultHandler;

/** The start (Splash, the privacy settings, the terms) and the invite link. */
public class StartTest extends ScreenTestSupport {

    /** The manifest's launcher, started as the system starts it. */
    private static Splash launch() {
        // Resolves the launcher the way the system does, from ACTION_MAIN plus CATEGORY_LAUNCHER
        // in this package. A manifest change that moves the launcher fails here.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(Splash.class.getName(), info.activityInfo.name);
        return start(Splash.class, main);
    }

    @Test
    public void startWithAStoredTokenLandsOnMainActivity() {
        register();
        // Both first-start flags are preset and register() has stored a token, so Splash is
        // expected to go straight on to MainActivity.
        spf.edit().putBoolean("nfprm", true).putBoolean("is_with_open_gdrp", true).commit();
        Splash splash = launch();
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartAsksAboutNotificationsThenPrivacySettingsAcceptedOrRejected() {
        // Runs the whole first start twice: the first pass saves the privacy settings and the
        // second rejects them.
        for (int choice : new int[] {R.id.privacy_save, R.id.privacy_reject}) {
            Splash splash = launch();
            // The explainer dialog appears only after Splash has started, so the test polls until
            // it is showing.
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog explainer = ShadowDialog.getLatestDialog();
            explainer.findViewById(R.id.dialog_notification_skip).performClick();
            assertTrue(spf.getBoolean("nfprm", false));
            Intent opened = next(splash, PrivacySettings.class);
            // next() only captures the intent. Starting PrivacySettings with it lets that same
            // intent be passed back with the result later.
            PrivacySettings privacy = start(PrivacySettings.class, opened);
            // The settings list fills in after the screen starts. The loader turning GONE marks it
            // as loaded, and two groups are then expected.
            await(() -> privacy.binding.loader.getVisibility() == View.GONE);
            assertEquals(2, privacy.binding.expandableListView.getExpandableListAdapter().getGroupCount());
            click(privacy, choice);
            assertTrue(privacy.isFinishing());
            int result = shadowOf(privacy).getResultCode();
            // Delivers the privacy screen's result to Splash the way the system would, matched by
            // the intent that opened it.
            shadowOf(splash).receiveResult(opened, result, null);
            if (choice == R.id.privacy_save) {
                assertEquals(10, result);
                assertTrue(spf.getBoolean("is_with_open_gdrp", false));
                // Accepted and not signed in: login, registration and Google sign-in are offered.
                assertEquals(View.VISIBLE, splash.binding.buttonLayout.getVisibility());
                // Clears the preferences but keeps a device id, so the reject pass begins again as
                // a first start.
                spf.edit().clear().putString("did", "device-1").commit();
            } else {
                assertEquals(12, result);
                assertFalse(spf.getBoolean("is_with_open_gdrp", false));
                // Rejecting finishes Splash instead of offering the sign-in buttons.
                assertTrue(splash.isFinishing());
            }
        }
    }

    @Test
    public void startupStatusesMinusOneAndMinusTwo() {
        spf.edit().putBoolean("nfprm", true).putBoolean("is_with_open_gdrp", true).commit();
        Splash splash = launch();
        // The handler is called directly with a decoded response. A second field of -1 must show
        // the image, retry, message and button views and hide the progress bar.
        new SplashResultHandler(splash, 0).invoke(new Success(new DecodedConnectResponse(1, -1, null, null, null, null, null, null, null, null, null, null, null, null, null, null)));
        for (View view : new View[] {splash.binding.imageView, splash.binding.retryView, splash.binding.messageView, splash.binding.buttonLayout}) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        assertEquals(View.GONE, splash.binding.progressBar.getVisibility());
        // With -2, the response's message text is shown as a toast.
        new SplashResultHandler(splash, 0).invoke(new Success(new DecodedConnectResponse(3, -2, "Please update the app", null, null, null, null, null, null, null, null, null, null, null, null, null)));
        assertEquals("Please update the app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void termsAcceptedOpenTheAppAndRejectedReturn67() {
        Term accept = start(Term.class, new Intent());
        click(accept, R.id.term_accept);
        next(accept, MainActivity.class);
        assertTrue(spf.getBoolean("isfirst_time", false));

        // A stored token and user id let the reject path show that it clears them.
        spf.edit().putString("token", "t").putString("userid", "1").commit();
        Term reject = start(Term.class, new Intent());
        click(reject, R.id.term_reject);
        assertEquals(67, shadowOf(reject).getResultCode());
        assertTrue(reject.isFinishing());
        // The default of true proves that reject wrote false rather than leaving the key absent.
        assertFalse(spf.getBoolean("isfirst_time", true));
        // The token is overwritten with an empty string, not removed. A removed key would read
        // back as null with this default.
        assertEquals("", spf.getString("token", null));
    }

    @Test
    public void inviteLinkKeepsTheCodeAndGoesHome() {
        // Builds the link from the domain_name resource and the /j/ path. CATEGORY_BROWSABLE
        // matches how a browser opens it, so resolveActivity tests the manifest's link filter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + RuntimeEnvironment.getApplication().getString(R.string.domain_name) + "/j/ABCDEFGHIJKLM"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(Deeplink.class.getName(), info.activityInfo.name);
        Activity deeplink = start(Deeplink.class, link);
        // The code after /j/ is stored under rfb as soon as Deeplink starts, before any click.
        assertEquals("ABCDEFGHIJKLM", spf.getString("rfb", null));
        click(deeplink, R.id.deeplink_home);
        Intent home = next(deeplink, Splash.class);
        // The flags must be exactly CLEAR_TASK plus NEW_TASK with nothing else, so Splash begins a
        // fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertTrue(deeplink.isFinishing());
    }
}
