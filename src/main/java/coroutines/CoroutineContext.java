package coroutines;

import coroutines.h_2;
import coroutines.i_2;

import kotlin.jvm.functions.Function2;

/**
 * Immutable keyed set of elements, combined with plus and reduced with minusKey.
 */
public interface CoroutineContext {
    Object fold(Object obj, Function2 operation);

    h_2 get(i_2 key);

    CoroutineContext minusKey(i_2 key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
