package reporting;

/**
 * The Logger interface defines the methods that must be supported by the logger implementation.
 */
public interface Logger {
    /**
     * receives a Source for the {@link Logger} and a log msg and logs {@code msg} for the {@code source}.
     *
     * @param tag the source or category for which to log {@code msg}
     * @param msg the msg to log
     */
    void logError(String tag, String msg);

    /**
     * @return the logger's delegate, to which the logging done on this logger is passed on
     */
    SentryClient getDelegate();

    /**
     * receives a stacktrace for the {@link Logger} and a log msg and logs an error with {@code tr} and {@code msg} for the {@code source}.
     *
     * @param tag the source or category for which to log {@code msg}
     * @param msg the msg to log
     * @param tr the stacktrace containing the exceptions that caused the event
     */
    void logErrorWithThrowable(String tag, String msg, Throwable tr);

    /**
     * This logger contains all key/value pairs in this logger, overridden with values provided in {@code context}.
     *
     * @param context a map containing all key/value pairs to add to this logger's context map
     * @return a new {@link Logger} object that fulfills the conditions described above
     */
    ContextLogger withContext(ReportingSettings context);
}
