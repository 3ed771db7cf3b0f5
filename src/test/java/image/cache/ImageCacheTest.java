/*
 * Checks three parts of the image cache. Memory budgets are derived from the device's memory class
 * and screen size. Size-bounded pools evict entries. The disk cache directory is created under the
 * app's cache dir. Robolectric's ActivityManager shadow supplies the memory class and the low-RAM
 * flag that DeviceMemoryInfo reads.
 */
package image.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callbacks.ResourceCallbacks;
import common.CacheDirectoryConfig;
import engine.Resource;
import engine.ResourceEngine;
import keys.ResourceKey;
import pool.Poolable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {
    @Test
    public void sizesForANormalAndALowMemoryDevice() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowActivityManager manager = shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // This is one full-screen bitmap at 4 bytes per pixel; the normal budgets are counted in
        // these screens.
        int screen = metrics.widthPixels * metrics.heightPixels * 4;

        // With a memory class of 256 MiB, the expected results are a 4 MiB array pool, one screen
        // for the bitmap pool and two screens for the memory cache.
        manager.setMemoryClass(256);
        MemorySizeCalculator normal = new MemorySizeCalculator(new DeviceMemoryInfo(context));
        assertEquals(4 * 1024 * 1024, normal.arrayPoolSize);
        assertEquals(screen, normal.bitmapPoolSize);
        assertEquals(2 * screen, normal.memoryCacheSize);

        // Low RAM: 2 MiB of arrays, 33% of 8 MiB in all, and no screen share for the bitmap pool.
        manager.setIsLowRamDevice(true);
        manager.setMemoryClass(8);
        MemorySizeCalculator low = new MemorySizeCalculator(new DeviceMemoryInfo(context));
        assertEquals(2 * 1024 * 1024, low.arrayPoolSize);
        // 8 MiB times 0.33 rounds to about 2.64 MiB. The 2 MiB array pool comes out of that,
        // leaving roughly 0.64 MiB for the memory cache.
        assertEquals(Math.round(8 * 1024 * 1024 * 0.33f) - low.arrayPoolSize, low.memoryCacheSize);
        assertEquals(0, low.bitmapPoolSize);
    }

    @Test
    public void evictionsGoToTheRecyclerAndToTheKeyPool() {
        List<Resource> recycled = new ArrayList<>();
        PoolAdapter resources = new PoolAdapter(100);
        // The recycler callback collects evicted resources, so the test can see which one left.
        resources.target = new ResourceEngine((resource, force) -> recycled.add(resource));
        Resource first = () -> 60;
        resources.put(new ResourceKey() {}, first);
        // Two resources of size 60 exceed the budget of 100, so the first one put is evicted and
        // recycled.
        resources.put(new ResourceKey() {}, (Resource) () -> 60);
        assertEquals(List.of(first), recycled);

        PoolAdapter keys = new PoolAdapter(new ResourceCallbacks() {});
        Poolable oldest = new Poolable();
        keys.put(oldest, "model");
        // After 500 more keys, the first key has been evicted and returned to Poolable's shared
        // pool, where it sits at the tail.
        for (int i = 0; i < 500; i++) {
            keys.put(new Poolable(), "model");
        }
        assertSame(oldest, Poolable.pool.peekLast());
    }

    @Test
    public void diskCacheGoesInANamedDirectoryOfTheCacheDirectory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(new InternalCacheDiskCacheFactory(new CacheDirectoryConfig(context, "images")).create() != null);
        assertTrue(new File(context.getCacheDir(), "images").isDirectory());
        // A plain file named taken occupies the directory's path, so create() returns null.
        assertTrue(new File(context.getCacheDir(), "taken").createNewFile());
        assertNull(new InternalCacheDiskCacheFactory(new CacheDirectoryConfig(context, "taken")).create());
    }
}
