package app.logging;

/**
 * The client that sends a batch of events.
 */
public abstract class ClientInfo {
}
