package app.logging;

/**
 * A logged event of the event-transport library (LogEvent).
 */
public abstract class EventBase {
}
