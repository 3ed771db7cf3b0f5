package reporting;

/**
 * Marks a holder of the SDK's executors (see AppExecutors).
 */
public interface ExecutorProvider {
}
