package analytics.bridge;

/**
 * The analytics connector: other libraries register listeners for their origin and log events
 * through it.
 */
public interface AnalyticsService {
}
