package callbacks;

/**
 * The model cache that owns a PoolAdapter of model keys.
 */
public interface ResourceCallbacks {
}
