package engine;

/**
 * A loaded resource held by the image memory cache.
 */
public interface Resource {
    /** Bytes the resource takes, its weight in the cache. */
    int getSize();
}
