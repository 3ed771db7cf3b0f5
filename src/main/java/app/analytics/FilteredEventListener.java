package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zziq;

import h6.r_2;
import y2.l_2;

//这个类应该是滤镜的意思 只接受哪些eventName
public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventConfig config;

    public FilteredEventListener(EventConfig e) {
        this.config = e;
    }

    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        // Names outside eventNames are ignored, and a null eventNames throws.
        if (config.eventNames.contains(name)) {
            Bundle bundle2 = new Bundle();
            // Unused local.
            r_2 reserved = ReservedEvents.names;
            // Falls back to the raw name when no mapped name exists.
            String mapped = zziq.zza(name);
            bundle2.putString("events", mapped != null ? mapped : name);
            l_2 logger = this.config.logger;
            // Channel 2 carries filtered events; ForwardingEventListener uses 3.
            logger.j(2, bundle2);
            return;
        }
    }
}
