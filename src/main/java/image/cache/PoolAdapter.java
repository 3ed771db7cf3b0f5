/*
 * Adapts SizeLruCache to two uses, chosen by constructor. Type 0 weighs entries by Resource size
 * and, on eviction, hands the Resource to the listener of the ResourceEngine held in target. Type
 * 1 gives every entry a weight of 1 and, on eviction, returns the key to the shared Poolable.pool.
 */
package image.cache;

import callbacks.ResourceCallbacks;

import engine.Resource;
import engine.ResourceEngine;

import keys.ResourceKey;

import lru.SizeLruCache;

import pool.Poolable;

import java.util.ArrayDeque;

public final class PoolAdapter extends SizeLruCache
{
    public final int type;
    public Object target;

    public PoolAdapter(long maxSize)
    {
        super(maxSize);
        type = 0;
    }
    public PoolAdapter(ResourceCallbacks resourceCallbacks)
    {
        super(500L);
        type = 1;
        target = resourceCallbacks;
    }

    @Override
    public final int getSize(Object value)
    {
        switch (type)
        {
            // A null value still counts as 1.
            case 0 : return value != null ? ((Resource) value).getSize() : 1;
            default : return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object oldValue)
    {
        switch (type)
        {
            case 0 :
            {
                ResourceKey  resourceKey  = (ResourceKey)  key;
                Resource resource = (Resource) oldValue;

                ResourceListener resourceListener = (ResourceListener) target;
                // The size-based constructor does not set target, so evictions are dropped until
                // it is assigned. target must be a ResourceEngine for the cast.
                if(resourceListener != null && resource != null)
                    ((ResourceEngine) resourceListener).resourceListener.onResourceReady(resource, true);

                return;
            }
            default :
            {
                Poolable poolable = (Poolable) key;
                // getClass() throws NullPointerException on a null key before anything is pooled.
                poolable.getClass();

                ArrayDeque queue = Poolable.pool;
                // Poolable.pool is a static ArrayDeque with no locking of its own, so offers are
                // made under its monitor.
                synchronized (queue)
                {
                    queue.offer(poolable);
                }
                return;
            }
        }
    }
}
