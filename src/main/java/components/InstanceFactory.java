package components;

import containers.DependencyContainer;

/**
 * Builds a component's instance from the dependencies the container resolves.
 */
public interface InstanceFactory {
    /**
     * The container is passed in so the factory can resolve whatever its instance needs.
     */
    Object create(DependencyContainer container);
}
