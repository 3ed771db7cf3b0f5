/*
 * ExecutorService that runs every task by posting it to a Handler on the main looper. The
 * inherited submit and invokeAll methods wrap tasks and end up in execute. The lifecycle methods
 * never change state: the executor never reports shutdown or termination, and shutdownNow returns
 * no tasks.
 */
package reporting;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

public final class MainThreadExecutor extends AbstractExecutorService {

  public final int kind;

  public final Handler handler;

  public MainThreadExecutor(int kind) {
    this.kind = kind;
    // Because the Handler is bound to Looper.getMainLooper, tasks run on the main thread whichever
    // thread builds the executor.
    this.handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void execute(Runnable command) {
    handler.post(command);
  }

  @Override
  public void shutdown() {
    // No-op
  }

  @Override
  public List<Runnable> shutdownNow() {
    return Collections.emptyList();
  }

  @Override
  public boolean isShutdown() {
    return false;
  }

  @Override
  public boolean isTerminated() {
    return false;
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    // Returns false at once without waiting, so callers that block on termination do not actually
    // wait.
    return false;
  }
}
