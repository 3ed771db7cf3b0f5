/*
 * Builds one ComponentImpl from a dependency container. It looks up AppHandle by class, gets a
 * provider for Publisher, resolves four executors through the Dependency keys held in the fields,
 * and passes all of them to the constructor in a fixed order.
 */
package app.executors;

import appcore.AppHandle;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import publishing.Publisher;

import components.InstanceFactory;
import components.Dependency;

import containers.DependencyContainer;

import impl.ComponentImpl;

public final class ExecutorRegistrar implements InstanceFactory {
    public final Dependency blockingExecutor;
    public final Dependency lightweightExecutor;
    public final Dependency backgroundExecutor;
    public final Dependency uiExecutor;

    public ExecutorRegistrar(Dependency blockingExecutor, Dependency lightWeightExecutor, Dependency backgroundExecutor, Dependency uiExecutor) {
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightWeightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
    }

    @Override
    public final Object create(DependencyContainer componentContainer) {
        // Each executor lookup is cast. The three plain keys must resolve to an Executor, and
        // uiExecutor must resolve to a ScheduledExecutorService, or create throws
        // ClassCastException.
        return new ComponentImpl((AppHandle) componentContainer.get(AppHandle.class), componentContainer.getProvider(Publisher.class), (Executor) componentContainer.get(blockingExecutor), (Executor) componentContainer.get(lightweightExecutor), (Executor) componentContainer.get(backgroundExecutor), (ScheduledExecutorService) componentContainer.get(uiExecutor));
    }
}
