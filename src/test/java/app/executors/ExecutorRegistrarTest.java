package app.executors;

import static org.junit.Assert.assertSame;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import appcore.AppHandle;
import components.Dependency;
import containers.DependencyContainer;
import impl.ComponentImpl;

import org.junit.Test;

public class ExecutorRegistrarTest {
    @Test
    public void eachExecutorComesFromItsOwnDependency() {
        Dependency blocking = new Dependency(Object.class, Executor.class);
        Dependency lightweight = new Dependency(Object.class, Executor.class);
        Dependency background = new Dependency(Object.class, Executor.class);
        Dependency ui = new Dependency(Object.class, ScheduledExecutorService.class);
        Executor b = Runnable::run, l = Runnable::run, g = Runnable::run;
        ScheduledExecutorService u = Executors.newSingleThreadScheduledExecutor();
        AppHandle app = new AppHandle() {};
        Map<Dependency, Object> executors = Map.of(blocking, b, lightweight, l, background, g, ui, u);
        DependencyContainer container = new DependencyContainer() {
            public Object get(Class<?> type) {
                return app;
            }

            public Object get(Dependency dependency) {
                return executors.get(dependency);
            }

            public Supplier<?> getProvider(Class<?> type) {
                return () -> null;
            }
        };
        ComponentImpl component = (ComponentImpl) new ExecutorRegistrar(blocking, lightweight, background, ui).create(container);
        u.shutdown();
        assertSame(app, component.app);
        assertSame(b, component.blockingExecutor);
        assertSame(l, component.lightweightExecutor);
        assertSame(g, component.backgroundExecutor);
        assertSame(u, component.uiExecutor);
    }
}
