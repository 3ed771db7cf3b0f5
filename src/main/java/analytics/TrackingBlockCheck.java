package analytics;

/**
 * Set when the analytics host resolves to this device, i.e. tracking is blocked.
 */
public final class TrackingBlockCheck {
    /**
     * Static and unsynchronized. It stays false until something sets it.
     */
    public static boolean hostBlocked;

    private TrackingBlockCheck() {
    }
}
