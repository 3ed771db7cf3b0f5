package coroutines;

/**
 * One entry of a context: a context that holds only itself, found under its key.
 */
public interface h_2 extends CoroutineContext {
    i_2 getKey();
}
