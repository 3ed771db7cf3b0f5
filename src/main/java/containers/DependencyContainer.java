package containers;

import java.util.function.Supplier;

import components.Dependency;

/**
 * Resolves the dependencies of a component being built.
 */
public interface DependencyContainer {
    Object get(Class<?> type);

    /**
     * This lookup uses the qualifier too, for types that are bound more than once.
     */
    Object get(Dependency dependency);

    /** A supplier of the instance, resolved only when asked. */
    Supplier<?> getProvider(Class<?> type);
}
