/*
 * Creates the app's shared executors once, when the class is first loaded: a fixed pool with one
 * thread per available processor, a single background thread, and an executor that posts to the
 * main thread.
 */
package reporting;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors implements ExecutorProvider {

  public static final ExecutorService ioExecutor;
  public static final ExecutorService diskExecutor;
  public static final MainThreadExecutor mainExecutor;

  static {
    int availableProcessors = Runtime.getRuntime().availableProcessors();
    // With 8 reported processors this pool keeps up to 8 threads, each named by NamedThreadFactory
    // from the prefix "io".
    ioExecutor = Executors.newFixedThreadPool(availableProcessors, new NamedThreadFactory("io", 0));
    diskExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("diskIO", 0));
    Executors.newScheduledThreadPool(availableProcessors, new NamedThreadFactory("scheduled", 0));
    mainExecutor = new MainThreadExecutor(0);
  }
}
