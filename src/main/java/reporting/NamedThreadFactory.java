/*
 * Thread factory that lets the platform's default factory create each thread and then renames it
 * from the prefix, "-th-" and a per-factory counter.
 */
package reporting;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import naming.ThreadNames;

public final class NamedThreadFactory implements ThreadFactory {

  public final String namePrefix;
  public final ThreadFactory delegate;
  /**
   * Starts at 0 and is incremented before each use, so the first thread gets number 1 and the
   * second gets 2.
   */
  public final AtomicInteger threadCount;
  public final int kind;

  public NamedThreadFactory(String namePrefix, int kind) {
    this.kind = kind;
    if (kind != 1) {
      this.namePrefix = namePrefix;
      this.delegate = Executors.defaultThreadFactory();
      this.threadCount = new AtomicInteger(0);
    } else {
      this.namePrefix = namePrefix;
      this.delegate = Executors.defaultThreadFactory();
      this.threadCount = new AtomicInteger(0);
    }
  }

  @Override
  public Thread newThread(Runnable runnable) {
    AtomicInteger threadCount = this.threadCount;
    int kind = this.kind;
    String prefix = namePrefix;
    ThreadFactory delegate = this.delegate;
    switch (kind) {
      default: {
        Thread thread = delegate.newThread(runnable);
        // incrementAndGet is atomic, so threads created concurrently by one pool still get
        // distinct numbers.
        thread.setName(ThreadNames.prefixWith(prefix, "-th-").append(threadCount.incrementAndGet()).toString());
        return thread;
      }
    }
  }
}
