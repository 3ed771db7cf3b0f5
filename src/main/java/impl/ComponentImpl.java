/*
 * A plain holder whose six final fields are set once in the constructor and then read wherever the
 * app, the publisher or one of the executors is needed.
 */
package impl;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import appcore.AppHandle;

/**
 * The component ExecutorRegistrar builds: the app, its event publisher, and the executors for
 * blocking, lightweight, background and UI-scheduled work.
 */
public final class ComponentImpl {
    public final AppHandle app;
    /**
     * Held as a Supplier, so the value is obtained when get is called rather than when this object
     * is built.
     */
    public final Supplier<?> publisher;
    public final Executor blockingExecutor;
    public final Executor lightweightExecutor;
    public final Executor backgroundExecutor;
    /**
     * Only this executor is a ScheduledExecutorService, so it alone can run delayed or periodic
     * tasks.
     */
    public final ScheduledExecutorService uiExecutor;

    public ComponentImpl(AppHandle app, Supplier<?> publisher, Executor blockingExecutor, Executor lightweightExecutor,
            Executor backgroundExecutor, ScheduledExecutorService uiExecutor) {
        this.app = app;
        this.publisher = publisher;
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
    }
}
