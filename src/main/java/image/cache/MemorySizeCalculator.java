/*
 * Splits the app's memory budget among a bitmap pool, a memory cache and an array pool, using the
 * values gathered by DeviceMemoryInfo. The budget is a fraction of the memory class. The array
 * pool is taken off first, and the other two get screen-sized shares that are scaled down together
 * when they don't fit.
 */
package image.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator
{
    public int bitmapPoolSize;
    public int memoryCacheSize;
    public int arrayPoolSize;

    public MemorySizeCalculator(DeviceMemoryInfo deviceMemoryInfo)
    {
        Context context = deviceMemoryInfo.context;
        ActivityManager activityManager = deviceMemoryInfo.activityManager;
        // 2 MiB on low-RAM devices, 4 MiB otherwise.
        int arrayPoolSize = activityManager.isLowRamDevice() ? 2097152 : 4194304;
        this.arrayPoolSize = arrayPoolSize;
        // Example: memory class 256 gives 268,435,456 bytes; times 0.4 that rounds to 107,374,182.
        int maxSize = Math.round(activityManager.getMemoryClass() * MEMORY_CLASS_BYTES * (activityManager.isLowRamDevice() ? 0.33F : 0.4F));
        DisplayMetrics displayMetrics = (DisplayMetrics)deviceMemoryInfo.screen.metrics;
        // Example: 1080 by 1920 pixels at 4 bytes each gives 8,294,400 bytes for one full screen.
        float screenSize = displayMetrics.widthPixels * displayMetrics.heightPixels * BYTES_PER_PIXEL;
        int maxBitmapSize = Math.round(screenSize * deviceMemoryInfo.scaleFactor);
        int maxArraySize = Math.round(screenSize * 2.0F);
        int availableSize = maxSize - arrayPoolSize;
        // Continuing the example with scaleFactor 1: 16,588,800 + 8,294,400 = 24,883,200 fits
        // within 107,374,182 - 4,194,304 = 103,179,878, so both get their full share.
        if(maxArraySize + maxBitmapSize <= availableSize)
        {
            this.bitmapPoolSize = maxBitmapSize;
            this.memoryCacheSize = maxArraySize;
        }
        else
        {
            // Example: available 20,000,000, scaleFactor 1 gives unit 6,666,666.67, cache
            // 13,333,333, pool 6,666,667. With scaleFactor 0 the pool gets 0.
            float totalWeight = 2.0F + deviceMemoryInfo.scaleFactor;
            float allocationUnit = availableSize / totalWeight;
            this.bitmapPoolSize = Math.round(allocationUnit * deviceMemoryInfo.scaleFactor);
            this.memoryCacheSize = Math.round(allocationUnit * 2.0F);
        }

        if(Log.isLoggable("MemorySizeCalculator", Log.DEBUG))
        {
            Formatter.formatFileSize(context, this.bitmapPoolSize);
            Formatter.formatFileSize(context, this.memoryCacheSize);
            Formatter.formatFileSize(context, arrayPoolSize);
            Formatter.formatFileSize(context, maxSize);
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }
    }

    /**
     * Leaves all three sizes at 0.
     */
    public MemorySizeCalculator() {}

    private static final int MEMORY_CLASS_BYTES = 1024 * 1024;
    private static final int BYTES_PER_PIXEL = 4;
}
