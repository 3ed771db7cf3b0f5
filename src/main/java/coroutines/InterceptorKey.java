/*
 * A single shared key for the continuation interceptor.
 */
package coroutines;

public final class InterceptorKey implements CoroutineContextKey {
    /**
     * ElementOperations.plus finds and removes the interceptor by this instance.
     */
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
