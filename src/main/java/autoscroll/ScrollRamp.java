package autoscroll;

/**
 * The speed ramp of an auto-scroll: it rises from startTime and falls for rampDownDuration after
 * stopTime (-1 while no stop was asked); deltaTime is when the last step was taken.
 */
public abstract class ScrollRamp {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    /**
     * In the same unit as the long times, since it counts on from stopTime.
     */
    public int rampDownDuration;
    public float velocityY;

    /** The ramp's value, 0 to 1, at the given animation time. */
    public abstract float valueAt(long time);
}
