/*
 * Holds the listener that ForwardingEventListener hands its event bundles to.
 */
package app.analytics;

import analytics.AnalyticsMessageListener;

public final class EventSink {
    public AnalyticsMessageListener logger;
}
