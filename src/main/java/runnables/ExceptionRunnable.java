package runnables;

/**
 * Posted to the main thread when a background loop fails, so the failure is thrown there.
 * kind tells which loop posted it; source is that loop's thread.
 */
public final class ExceptionRunnable implements Runnable {
    public final int kind;
    public final Object source;
    public final Exception exception;

    public ExceptionRunnable(int kind, Object source, Exception exception) {
        this.kind = kind;
        this.source = source;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Wrapped rather than rethrown, since run cannot throw a checked Exception. The cause
        // keeps the original trace.
        throw new RuntimeException(exception);
    }
}
