package app.logging;

/**
 * The network the device was on when an event was logged.
 */
public abstract class NetworkConnectionInfo {
}
