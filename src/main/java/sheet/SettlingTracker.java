package sheet;

/**
 * A bottom sheet settling toward its target state; posted tells whether its step is posted.
 */
public final class SettlingTracker {
    /**
     * A plain field, so it is reliable only when set and read on one thread.
     */
    public boolean posted;
}
