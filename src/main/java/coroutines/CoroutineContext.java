package coroutines;

import coroutines.h_2;
import coroutines.i_2;

import kotlin.jvm.functions.Function2;

/**
 * Immutable keyed set of elements, combined with plus and reduced with minusKey.
 */
public interface CoroutineContext {
    <R> R fold(R obj, Function2<R, h_2, R> operation);

    <E extends h_2> E get(i_2<E> key);

    CoroutineContext minusKey(i_2 key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
