package engine;

/**
 * Releases a resource once the memory cache lets it go.
 */
public interface ResourceRecycler {
    /**
     * Called with a resource that the memory cache has let go.
     */
    void onResourceReady(Resource resource, boolean forceNextFrame);
}
