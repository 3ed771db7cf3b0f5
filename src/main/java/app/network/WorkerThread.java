/*
 * Thread with three modes. Kinds 0 and 1 run the supplied Runnable at background priority, and
 * only kind 1 keeps its default thread name. Any other kind, including the daemon made by the
 * no-arg constructor, loops taking entries from TimeoutQueue under AsyncTimeout.lock and calls
 * timedOut on each.
 */
package app.network;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

import timeoutqueue.TimeoutQueue;
import iobuffer.AsyncTimeout;

public final class WorkerThread extends Thread {
    public final int kind;

    public WorkerThread() {
        super("Okio Watchdog");
        this.kind = 2;
        setDaemon(true);
    }

    public WorkerThread(Runnable runnable, int kind) {
        super(runnable);
        this.kind = kind;
        if (kind != 1) {
            setName("FyberExecutorThread");
        }
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
            return;
        }
        if (i != 1) {
            while (true) {
                try {
                    ReentrantLock reentrantLock = AsyncTimeout.lock;
                    reentrantLock.lock();
                    AsyncTimeout timeoutQueue;
                    try {
                        timeoutQueue = TimeoutQueue.take();
                        // When take returns the head itself, head is cleared and the thread exits.
                        if (timeoutQueue == AsyncTimeout.head) {
                            AsyncTimeout.head = null;
                            return;
                        }
                    } finally {
                        reentrantLock.unlock();
                    }
                    // The timeout callback runs outside the lock.
                    if (timeoutQueue != null) {
                        // A null from take skips this call, and the loop takes again.
                        timeoutQueue.timedOut();
                    }
                } catch (InterruptedException e) {
                }
            }
        } else {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }
}
