package io.privonor.sdk.internal;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the tracking service's worker: a daemon thread at background priority.
 */
public final class TrackingThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "privonor-tracking");
        thread.setDaemon(true);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
