/*
 * Forwards measurement SDK events to the sink's listener as message type 3, carrying the name, the
 * timestamp and the original params bundle.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import analytics.AnalyticsMessageListener;

public final class ForwardingEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventSink sink;

    public ForwardingEventListener(EventSink forwardingEvent) {
        this.sink = forwardingEvent;
    }

    public final void onEvent(String bubble, String name, Bundle bundle, long timestamp) {
        // Events with a null origin, and names found in ReservedEvents.names, are skipped, so the
        // sink only receives non-reserved events that have an origin.
        if (bubble != null) {
            if (!ReservedEvents.names.contains(name)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("name", name);
                bundle2.putLong("timestampInMillis", timestamp);
                bundle2.putBundle("params", bundle);
                AnalyticsMessageListener logger = sink.logger;
                logger.onMessageTriggered(3, bundle2);
            }
        }
    }
}
