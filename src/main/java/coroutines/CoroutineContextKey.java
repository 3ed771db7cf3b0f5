package coroutines;

/**
 * Key under which an element of type E is found in a context.
 */
public interface CoroutineContextKey<E extends CoroutineContextElement> {
}
