package publishing;

/**
 * Publishes events to the components subscribed to them.
 */
public interface Publisher {
}
