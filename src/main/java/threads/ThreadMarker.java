package threads;

/**
 * Marks the threads of a background worker: marker is TRUE on them.
 */
public final class ThreadMarker {
    /**
     * Unset on other threads, so get() there gives null, not FALSE.
     */
    public final ThreadLocal<Boolean> marker = new ThreadLocal<>();
}
