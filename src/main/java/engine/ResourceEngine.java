package engine;

import image.cache.ResourceListener;

/**
 * The image loading engine as the memory cache sees it: told of every resource the cache
 * removes, which it hands to its recycler.
 */
public class ResourceEngine implements ResourceListener {
    /**
     * Holds the recycler that each removed resource is handed to.
     */
    public final ResourceRecycler resourceListener;

    public ResourceEngine(ResourceRecycler recycler) {
        this.resourceListener = recycler;
    }
}
