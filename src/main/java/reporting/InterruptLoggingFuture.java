/*
 * A FutureTask whose get methods never throw InterruptedException: an interrupted wait is logged,
 * the thread's interrupt flag is set again, and null is returned instead of a result.
 */
package reporting;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InterruptLoggingFuture extends FutureTask {
    @Override
    public void done() {
    }

    public InterruptLoggingFuture(Runnable runnable) {
    	super(runnable, null); new AtomicBoolean(false);
    }

    public InterruptLoggingFuture(Callable callable) {
        super(callable);
    }

    @Override
    public Object get() throws ExecutionException {
        Object result = null;
        try {
            result = super.get();
        } catch (InterruptedException e) {
            Log.w("s", "future.get() Interrupted on Thread " + Thread.currentThread().getName());
            // Catching the exception cleared the interrupt flag, so it is set again here so that
            // code further up the stack can still see the interrupt.
            Thread.currentThread().interrupt();
        }
        return result;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException, TimeoutException {
        Object result = null;
        try {
            // Timeout and execution failures still propagate to the caller; only interruption is
            // absorbed.
            result = super.get(timeout, unit);
        } catch (InterruptedException e) {
            Log.w("s", "future.get() Interrupted on Thread " + Thread.currentThread().getName());
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
