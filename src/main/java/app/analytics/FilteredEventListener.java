/*
 * Relays measurement SDK events whose names are in the configured set. Each match goes to the
 * configured listener as message type 2, with the name under the key "events". Every other event
 * is dropped without any output.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zziq;

import events.NameSet;
import analytics.AnalyticsMessageListener;

//这个类应该是滤镜的意思 只接受哪些eventName
public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventConfig config;

    public FilteredEventListener(EventConfig e) {
        this.config = e;
    }

    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (config.eventNames.contains(name)) {
            Bundle bundle2 = new Bundle();
            NameSet reserved = ReservedEvents.names;
            // The stored name is whatever zziq.zza returns for it, or the raw name when that call
            // yields null.
            String mapped = zziq.zza(name);
            bundle2.putString("events", mapped != null ? mapped : name);
            AnalyticsMessageListener logger = this.config.logger;
            logger.onMessageTriggered(2, bundle2);
            return;
        }
    }
}
