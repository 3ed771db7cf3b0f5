/*
 * Collects what MemorySizeCalculator needs to size its pools: the context, the ActivityManager,
 * the display metrics wrapped in a ScreenWrapper, and a scale factor for the bitmap pool.
 */
package image.cache;

import android.app.ActivityManager;
import android.content.Context;

import screen.ScreenWrapper;

public final class DeviceMemoryInfo
{
    public final Context context;
    public final ActivityManager activityManager;
    /**
     * Starts at 1 and drops to 0 only when the device reports low RAM.
     */
    public float scaleFactor = 1;
    public final ScreenWrapper screen;

    public DeviceMemoryInfo(Context context)
    {
        this.context = context;
        this.activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        this.screen = new ScreenWrapper(context.getResources().getDisplayMetrics(), 22);

        // A scaleFactor of 0 gives the bitmap pool no screen-sized share in MemorySizeCalculator.
        if (activityManager.isLowRamDevice())
            scaleFactor = 0f;
    }
}
