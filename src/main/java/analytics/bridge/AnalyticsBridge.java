/*
 * Bridges callers to an AppMeasurementSdk. registerListener wires one listener per accepted origin
 * into the SDK and stores its sink in the shared listeners map. logEvent screens each event
 * through EventValidator before passing it on. Only the origins "fiam" and "clx" produce a
 * registration; every other origin, and every reserved name, yields null. The static volatile
 * instance field lets a single bridge be shared across threads.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import common.EventListener;
import common.ListenerRegistration;

import app.analytics.EventConfig;
import app.analytics.EventSink;
import events.EventValidator;
import app.analytics.FilteredEventListener;
import app.analytics.ForwardingEventListener;

public final class AnalyticsBridge implements AnalyticsService
{
    public final AppMeasurementSdk measurementSdk;

    /**
     * Maps each origin to its EventConfig or EventSink. It is a ConcurrentHashMap, so puts and
     * reads from different threads need no extra locking.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsBridge(AppMeasurementSdk appMeasurementSdk)
    {
        super();
        Preconditions.checkNotNull(appMeasurementSdk);
        this.measurementSdk = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    public final ListenerRegistration registerListener(String origin, EventListener logger)
    {
        Object sink;
        EventConfig config;
        Preconditions.checkNotNull(logger);
        // Reserved origins skip all registration and fall through to the final null.
        if (!EventValidator.reservedNames.contains(origin))
        {
            // A non-empty origin that already maps to a sink returns null, so such an origin holds
            // at most one registration. The empty string skips this check.
            if (!origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null)
                return null;

            sink = null;
            if ("fiam".equals(origin))
            {
                config = new EventConfig();
                config.logger = logger;
                sink = config;
                measurementSdk.registerOnMeasurementEventListener(new FilteredEventListener(config));
                config.eventNames = new HashSet();
            }
            else if ("clx".equals(origin))
            {
                EventSink eventSink = new EventSink();
                sink = eventSink;
                eventSink.logger = logger;
                measurementSdk.registerOnMeasurementEventListener(new ForwardingEventListener(eventSink));
            }
            // sink is still null for any origin other than "fiam" or "clx", so nothing is stored
            // and null is returned.
            if (sink != null)
            {
                this.listeners.put(origin, sink);
                return new ListenerRegistration(this, origin, 15);
            }
        }
        return null;
    }

    public final void logEvent(String eventName, String eventTag, Bundle extras)
    {
        if (EventValidator.reservedNames.contains(eventName))
            return;

        if (!EventValidator.isValidParams(eventTag, extras))
            return;

        if (!EventValidator.isValidEvent(eventName, eventTag, extras))
            return;

        // Only when the first argument is "clx" and the second is "_ae" is the long "_r" set to 1
        // in extras, replacing any earlier value.
        if ("clx".equals(eventName) && "_ae".equals(eventTag))
            extras.putLong("_r", 1L);

        measurementSdk.logEvent(eventName, eventTag, extras);
    }

    public static volatile AnalyticsBridge instance;
}
