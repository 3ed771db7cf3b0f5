/*
 * Checks which names the analytics bridge accepts listeners for, and which events logged from
 * which origin reach the fiam and clx listeners.
 */
package analytics.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.ArrayList;
import java.util.List;

import app.analytics.EventConfig;
import common.EventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    @Test
    public void fiamAndClxListenersHearOrdinaryEventsOnly() {
        AnalyticsBridge bridge = new AnalyticsBridge(new AppMeasurementSdk());
        List<String> heard = new ArrayList<>();
        EventListener fiam = (channel, data) -> heard.add("fiam " + channel + " " + data.getString("events"));
        EventListener clx = (channel, data) -> heard.add("clx " + channel + " " + data.getString("name"));
        assertNotNull(bridge.registerListener("fiam", fiam));
        assertNotNull(bridge.registerListener("clx", clx));
        // A second clx registration returns null, and so do the crash and app names, so only the
        // first fiam and clx listeners are held.
        assertNull(bridge.registerListener("clx", clx));
        assertNull(bridge.registerListener("crash", clx));
        assertNull(bridge.registerListener("app", clx));
        ((EventConfig) bridge.listeners.get("fiam")).eventNames.add("promo");

        // Only fiam's event-name set holds promo, so fiam hears promo alone while clx hears each
        // ordinary event.
        bridge.logEvent("clx", "promo", new Bundle());
        bridge.logEvent("clx", "other", new Bundle());
        // Neither the _s event nor an event logged from the app origin reaches either listener, as
        // the expected list shows.
        bridge.logEvent("clx", "_s", new Bundle());
        bridge.logEvent("app", "promo", new Bundle());
        // fiam reports 2 with its events key and clx reports 3 with its name key, in the order the
        // events were logged.
        assertEquals(List.of("fiam 2 promo", "clx 3 promo", "clx 3 other"), heard);

        Bundle exception = new Bundle();
        // Logging _ae writes _r = 1 into the very bundle that was passed in.
        bridge.logEvent("clx", "_ae", exception);
        assertEquals(1L, exception.getLong("_r"));
    }
}
