package app.events;

/**
 * How urgently an event is to be sent.
 */
public abstract class Priority {
}
