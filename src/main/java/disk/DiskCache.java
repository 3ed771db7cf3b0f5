package disk;

import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

/**
 * The image loader's disk cache: Glide's size-bounded LRU cache of files in directory.
 */
public class DiskCache extends DiskLruCacheWrapper {
    /**
     * maxSize is the byte limit beyond which the least recently used files are evicted.
     */
    public DiskCache(File directory, long maxSize) {
        super(directory, maxSize);
    }
}
