package coroutines;

/**
 * One entry of a context: a context that holds only itself, found under its key.
 */
public interface CoroutineContextElement extends CoroutineContext {
    /**
     * get and minusKey compare this key with areEqual.
     */
    CoroutineContextKey getKey();
}
