package common;

/**
 * Handle of a listener the analytics bridge registered for origin.
 */
public final class ListenerRegistration {
    public final Object bridge;
    public final String origin;
    public final int kind;

    /**
     * All fields are final, so a registration handle never changes after it is made.
     */
    public ListenerRegistration(Object bridge, String origin, int kind) {
        this.bridge = bridge;
        this.origin = origin;
        this.kind = kind;
    }
}
