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
        SdkInstance.instance = null;
        HostInfo.instance = null;
    }

    private static HostInfo start() throws InterruptedException {
        SdkInstance.getInstance(RuntimeEnvironment.getApplication(), "app-1").start();
        HostInfo info = HostInfo.instance;
        assertTrue(info.initLatch.await(10, TimeUnit.SECONDS));
        // A device without an advertising id: the Android id is used instead.
        assertNull(info.advertisingId);
        return info;
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-port-mdpi")
    public void portrait() throws InterruptedException {
        HostInfo info = start();
        assertEquals(320, info.screenWidth);
        assertEquals(470, info.screenHeight);
        assertEquals(Collections.singletonMap("orientation", "portrait"), new OrientationProvider(1).getExtras());
    }

    @Test
    @Config(qualifiers = "w470dp-h320dp-land-mdpi")
    public void landscape() throws InterruptedException {
        HostInfo info = start();
        assertEquals(470, info.screenWidth);
        assertEquals(320, info.screenHeight);
        assertEquals(Collections.singletonMap("orientation", "landscape"), new OrientationProvider(1).getExtras());
    }
}
