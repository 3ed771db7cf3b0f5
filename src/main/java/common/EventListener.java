package common;

import analytics.AnalyticsMessageListener;

/**
 * A listener registered with the analytics bridge for one origin.
 */
public interface EventListener extends AnalyticsMessageListener {
}
