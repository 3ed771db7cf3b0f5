package iobuffer;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A timeout that the watchdog thread (app.network.WorkerThread) fires: nodes wait in a list
 * after head, sorted by timeoutAt (System.nanoTime()), guarded by lock.
 */
public class AsyncTimeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static AsyncTimeout head;
    public AsyncTimeout next;
    public long timeoutAt;

    /** Called on the watchdog thread once the timeout has passed. */
    public void timedOut() {
    }
}
