/*
 * Holds the listener and event-name set that FilteredEventListener reads.
 */
package app.analytics;

import java.util.HashSet;

import analytics.AnalyticsMessageListener;

public final class EventConfig {
    public AnalyticsMessageListener logger;
    public HashSet eventNames;
}
