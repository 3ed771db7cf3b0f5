/*
 * Starts the offer SDK under Robolectric screen qualifiers, then checks the screen size,
 * advertising id and orientation extras that result.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import offersdk.SdkInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** HostInfo as the SDK's start fills it. */
@RunWith(RobolectricTestRunner.class)
public class HostInfoTest {
    @Before
    public void fresh() {
        // Both singletons are cleared so that each test's start builds a new HostInfo instead of
        // reusing the previous test's one.
        SdkInstance.instance = null;
        HostInfo.instance = null;
    }

    /** The SDK's start fills HostInfo; the orientation extras read it. */
    private static void start(int width, int height, String orientation) throws InterruptedException {
        SdkInstance.getInstance(RuntimeEnvironment.getApplication(), "app-1").start();
        HostInfo info = HostInfo.instance;
        // The fields are read only after initLatch opens. The test fails if that takes more than
        // ten seconds.
        assertTrue(info.initLatch.await(10, TimeUnit.SECONDS));
        // A device without an advertising id: the Android id is used instead.
        assertNull(info.advertisingId);
        // At mdpi one dp is one pixel, so the sizes equal the qualifiers' dp values, e.g. 320 by
        // 470 in portrait.
        assertEquals(width, info.screenWidth);
        assertEquals(height, info.screenHeight);
        // OrientationProvider's extras hold just the orientation key, matching the qualifier's
        // port or land.
        assertEquals(Collections.singletonMap("orientation", orientation), new OrientationProvider(1).getExtras());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-port-mdpi")
    public void portrait() throws InterruptedException {
        start(320, 470, "portrait");
    }

    @Test
    @Config(qualifiers = "w470dp-h320dp-land-mdpi")
    public void landscape() throws InterruptedException {
        start(470, 320, "landscape");
    }
}
