package app.logging;

/**
 * A batch upload of the event-transport library (LogRequest).
 */
public abstract class RequestBase {
}
