/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface. Each interface call is passed
 * straight to the pool and its result returned unchanged. Callers therefore see the pool's own
 * behaviour for submission, bulk invocation, shutdown and termination.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    public static volatile int instanceCount;
    public static final long AWAIT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    /**
     * Every call is forwarded to this pool. It is set once in the constructor and never swapped,
     * so lifecycle state such as shutdown lives entirely in the pool.
     */
    public final ExecutorService delegate;

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return delegate.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(collection);
    }

    @Override
    public final Future submit(Runnable runnable) {
        return delegate.submit(runnable);
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(collection, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return delegate.invokeAny(collection, timeout, unit);
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return delegate.submit(runnable, result);
    }

    @Override
    public final Future submit(Callable callable) {
        return delegate.submit(callable);
    }

    /**
     * Accepts only a ThreadPoolExecutor but stores it as a plain ExecutorService; the wrapper
     * itself holds no threads.
     */
    public DelegatingExecutorService(ThreadPoolExecutor executor) {
        this.delegate = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Blocks until the pool terminates, the timeout passes or the thread is interrupted, and
        // returns false on timeout.
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    /**
     * Both shutdown methods act directly on the wrapped pool, so anything else holding that pool
     * sees it shut down too.
     */
    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    /**
     * Reports the pool's own description, which for ThreadPoolExecutor includes its run state and
     * counts, rather than the wrapper's.
     */
    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
