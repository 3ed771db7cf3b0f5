package screen;

/**
 * The screen's dimensions as the image cache sizes itself by them: metrics is the display's
 * DisplayMetrics, kind tells which wrapper this is.
 */
public final class ScreenWrapper {
    /**
     * Typed as Object, so callers cast it to DisplayMetrics before reading sizes.
     */
    public final Object metrics;
    public final int kind;

    public ScreenWrapper(Object metrics, int kind) {
        this.metrics = metrics;
        this.kind = kind;
    }
}
