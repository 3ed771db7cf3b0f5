/*
 * Adds nothing to DiskCacheFactory; it only passes the config through.
 */
package image.cache;

import common.CacheDirectoryConfig;

public final class InternalCacheDiskCacheFactory extends DiskCacheFactory
{
    public InternalCacheDiskCacheFactory(CacheDirectoryConfig config)
    {
        super(config);
    }
}
