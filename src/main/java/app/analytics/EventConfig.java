package app.analytics;

import java.util.HashSet;

import y2.l_2;

/**
 * Holds the logger and the set of event names that FilteredEventListener accepts.
 */
public final class EventConfig {
    public l_2 logger;
    public HashSet eventNames;
}
