/*
 * Drives the SDK's host activity. Started with a user id and an sdk key, it stores the key through
 * the SDK's preferences provider, opens CatalogActivity, and finishes when that catalogue closes.
 * Without a key it finishes during setup. The preferences provider is registered under the app's
 * authority first, because both the host and the test read through it.
 */
package io.privonor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zennozo.rabbite.sdkoffers.privonor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.privonor.sdk.internal.SharedPreferencesProvider;

/** The host screen APP.sdkoffers.privonor: it starts the SDK, opens the catalogue and closes with it. */
@RunWith(RobolectricTestRunner.class)
public class PrivonorScreenTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void opensTheCatalogueAndFinishesWhenItCloses() {
        // The authority must be the one the SDK uses for this app; otherwise the key the host
        // writes cannot be read back here.
        Robolectric.setupContentProvider(SharedPreferencesProvider.class,
                "com.zennozo.rabbite.io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY");
        Intent open = new Intent(context, privonor.class).putExtra("userid", "user-1").putExtra("sdk_key", "sdk-key");
        privonor host = Robolectric.buildActivity(privonor.class, open).setup().get();
        // Runs the work the host posted during setup, such as starting the catalogue.
        shadowOf(Looper.getMainLooper()).idle();

        Intent catalogue = shadowOf(host).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), catalogue.getComponent().getClassName());
        assertEquals("placement", catalogue.getStringExtra("placement"));
        // The sdk key passed in the intent is readable from the provider under the name h.
        assertEquals("sdk-key", SharedPreferencesProvider.getString(context, "h", null));
        assertFalse(host.isFinishing());

        ActivityController<CatalogActivity> screen = Robolectric.buildActivity(CatalogActivity.class, catalogue).setup();
        // The catalogue's root layout is the first child of the content frame, and its second
        // child is the close control.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
        View close = layout.getChildAt(1);
        close.performClick();
        // Takes the catalogue through pause, stop and destroy, as happens after it finishes; the
        // host must be finishing by then.
        screen.pause().stop().destroy();
        assertTrue(host.isFinishing());
    }

    @Test
    public void finishesAtOnceWithoutAnSdkKey() {
        Intent open = new Intent(context, privonor.class).putExtra("userid", "user-1");
        assertTrue(Robolectric.buildActivity(privonor.class, open).setup().get().isFinishing());
    }
}
