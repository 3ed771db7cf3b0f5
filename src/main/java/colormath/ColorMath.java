package colormath;

import androidx.core.graphics.ColorUtils;

/** Color arithmetic: compositing, alpha, and a per-thread XYZ buffer. */
public final class ColorMath {
    /**
     * One array per thread, so threads never share it; get() is null until that thread sets one.
     */
    public static final ThreadLocal<double[]> xyzCache = new ThreadLocal<>();

    private ColorMath() {
    }

    /** Draws foreground over background and returns the resulting color. */
    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int setAlpha(int color, int alpha) {
        // alpha must be 0 to 255, and it replaces the colour's own alpha.
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
