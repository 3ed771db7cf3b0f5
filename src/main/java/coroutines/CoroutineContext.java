/*
 * Defines an immutable keyed set of elements that supports folding, lookup, removal by key, and
 * merging with another context.
 */
package coroutines;

import coroutines.CoroutineContextElement;
import coroutines.CoroutineContextKey;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    <R> R fold(R obj, Function2<R, CoroutineContextElement, R> operation);

    <E extends CoroutineContextElement> E get(CoroutineContextKey<E> key);

    CoroutineContext minusKey(CoroutineContextKey key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
