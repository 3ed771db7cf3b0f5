package image.cache;

/**
 * Listener of the resources the memory cache removes (PoolAdapter's target).
 */
public interface ResourceListener {
}
