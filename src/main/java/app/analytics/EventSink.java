package app.analytics;

import y2.l_2;

/**
 * Holds the logger that ForwardingEventListener writes to.
 */
public final class EventSink {
    public l_2 logger;
}
