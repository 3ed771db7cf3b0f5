package keys;

/**
 * Key of a resource in the image memory cache.
 */
public interface ResourceKey {
}
