package coroutines;

/**
 * Key under which an element of type E is found in a context.
 */
public interface i_2<E extends h_2> {
}
