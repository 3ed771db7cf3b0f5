/*
 * Starts the offer-wall host activity with an app id and a user id, then checks which of three
 * outcomes follows. Without an app id it finishes. With a blank user id it shows a toast and
 * finishes. With a valid user id it opens OfferWallActivity and finishes a second later.
 */
package com.zennozo.rabbite.sdkoffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import offersdk.SdkInstance;
import offerwall.OfferWallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FyberTest {
    @Before
    public void freshSdk() {
        // SdkInstance.instance is static. Without this reset, a test could see an instance that an
        // earlier test created.
        SdkInstance.instance = null;
    }

    private static fyber open(String appId, String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), fyber.class)
                .putExtra("app_id", appId).putExtra("userid", userId);
        fyber activity = Robolectric.buildActivity(fyber.class, intent).setup().get();
        // Runs the work the activity posted during setup, so the started intent and any toast
        // exist before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withoutAppIdFinishes() {
        fyber activity = open(null, "42");
        assertTrue(activity.isFinishing());
        assertEquals(null, SdkInstance.get());
    }

    @Test
    public void validUserIdOpensTheOfferWallThenFinishes() {
        fyber activity = open("app-1", "42");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfferWallActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("app-1", opened.getStringExtra("appid"));
        assertEquals("42", opened.getStringExtra("uid"));
        assertFalse(activity.isFinishing());
        // The host stays open right after starting the wall. It finishes only once a second of
        // main-looper time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void invalidUserIdShowsTheErrorAndFinishes() {
        // A user id made only of spaces counts as invalid.
        fyber activity = open("app-1", "  ");
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("A valid user id is required", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
