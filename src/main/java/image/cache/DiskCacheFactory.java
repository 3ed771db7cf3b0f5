/*
 * Builds a DiskCache in the context's cache directory, under a named subdirectory when one is
 * configured, limited to 250 MiB (262,144,000 bytes).
 */
package image.cache;

import android.content.Context;

import java.io.File;

import common.CacheDirectoryConfig;

import disk.DiskCache;

public abstract class DiskCacheFactory
{
    public final long diskCacheSize;
    public final CacheDirectoryConfig config;

    public DiskCacheFactory(CacheDirectoryConfig cacheDirectoryConfig)
    {
        this.diskCacheSize = DEFAULT_DISK_CACHE_SIZE;
        this.config = cacheDirectoryConfig;
    }

    public final DiskCache create()
    {
        // config.context must be a Context for this cast. A null cache directory makes create
        // return null.
        File file = ((Context) this.config.context).getCacheDir();
        if (file == null)
            return null;
        else
        {
            String dirName = (String) this.config.directoryName;
            if (dirName != null)
                file = new File(file, dirName);

            // If the directory is missing and mkdirs fails, null is returned instead of a cache.
            return file == null ? null : (!file.isDirectory() && !file.mkdirs() ? null : new DiskCache(file, this.diskCacheSize));
        }
    }

    private static final int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;
}
