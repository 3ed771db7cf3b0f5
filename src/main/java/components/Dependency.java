package components;

/**
 * A dependency of a component: a type, told apart from others of the same type by a qualifier.
 */
public final class Dependency {
    /**
     * Two dependencies of the same type differ only by qualifier.
     */
    public final Class<?> qualifier;
    public final Class<?> type;

    public Dependency(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
