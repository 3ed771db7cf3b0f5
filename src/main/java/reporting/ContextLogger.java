package reporting;

import java.util.HashMap;

/**
 * This {@link Logger} attaches additional context to every log it writes.
 */
public final class ContextLogger implements Logger {
    public final SentryClient delegate;
    public final ReportingSettings context;

    public ContextLogger(Logger logger, ReportingSettings context) {
        // Only the delegate is kept from the given logger; its context is not inherited here.
        this.delegate = logger.getDelegate();
        this.context = new ReportingSettings(context);
    }

    @Override
    public void logError(String tag, String msg) {
        log(tag, msg, null, SentryLevel.ERROR);
    }

    @Override
    public SentryClient getDelegate() {
        return delegate;
    }

    @Override
    public void logErrorWithThrowable(String tag, String msg, Throwable tr) {
        log(tag, msg, tr, SentryLevel.ERROR);
    }

    /**
     * Creates a new {@link ContextLogger} that contains the data of this logger plus the {@code context} parameter.
     *
     * @param context the child logger's context
     * @return the new child context logger
     */
    @Override
    public ContextLogger withContext(ReportingSettings context) {
        // The parent's entries go in first and the child's second, so the child context can
        // override keys the parent already holds.
        ReportingSettings childContext = new ReportingSettings(3);
        childContext.putAllTags(this.context);
        childContext.putAllTags(context);
        return new ContextLogger(delegate, childContext);
    }

    /**
     * The delegate gets its own copy of the context map, so it never holds the map this logger
     * keeps.
     */
    public void log(String tag, String msg, Throwable tr, SentryLevel level) {
        // the delegate receives a copy of the context map
        HashMap copy = new HashMap<>((HashMap) this.context.value);
        delegate.send(tag, msg, tr, level, copy);
    }
}
