package app.logging;

/**
 * The delivery tier a batch of events is sent with.
 */
public abstract class QosTier {
}
