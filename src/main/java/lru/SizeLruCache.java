package lru;

import com.bumptech.glide.util.LruCache;

/**
 * Glide's LRU cache bounded by the summed size of its entries; subclasses weigh the entries
 * (getSize) and hear of evictions (onItemEvicted).
 */
public class SizeLruCache extends LruCache<Object, Object> {
    public SizeLruCache(long maxSize) {
        super(maxSize);
    }
}
