package timeoutqueue;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;

import iobuffer.AsyncTimeout;

/** The watchdog's wait on AsyncTimeout's list; called with AsyncTimeout.lock held. */
public final class TimeoutQueue {
    public static final Condition condition = AsyncTimeout.lock.newCondition();
    private static final long IDLE_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(60);

    private TimeoutQueue() {
    }

    /**
     * Removes and returns the first timeout that has passed. Returns null when it is not due yet
     * (after waiting for it) or there is no list, and head when the list stayed empty for the
     * idle time, so the watchdog can end.
     */
    public static AsyncTimeout take() throws InterruptedException {
        AsyncTimeout head = AsyncTimeout.head;
        if (head == null) {
            return null;
        }
        // head is only a sentinel: the timeouts start at head.next.
        AsyncTimeout node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            // await releases the lock while waiting, so timeouts may be added meanwhile.
            condition.await(IDLE_TIMEOUT_NANOS, TimeUnit.NANOSECONDS);
            // Ends the watchdog only if the list stayed empty for the full idle time; an earlier
            // wakeup gives null and the caller looks again.
            return head.next == null && System.nanoTime() - start >= IDLE_TIMEOUT_NANOS ? head : null;
        }
        // A difference of nanoTime values stays right even when the clock value wraps.
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            condition.await(waitNanos, TimeUnit.NANOSECONDS);
            // The list may have changed while the lock was released, so the caller looks again.
            return null;
        }
        head.next = node.next;
        node.next = null;
        return node;
    }
}
