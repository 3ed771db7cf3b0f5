/*
 * Base for a context element that acts as a one-entry CoroutineContext under a fixed key. All four
 * context operations delegate to ElementOperations, passing this element, so subclasses only need
 * to supply the key and any behavior of their own.
 */
package coroutines;

import coroutines.CoroutineContextElement;
import coroutines.CoroutineContextKey;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextElement implements CoroutineContextElement {
    private final CoroutineContextKey key;

    /**
     * The key must be non-null; it is fixed for the element's lifetime and returned by getKey.
     */
    public AbstractCoroutineContextElement(CoroutineContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override // coroutines.CoroutineContext
    public <R> R fold(R initial, Function2<R, CoroutineContextElement, R> operation) {
        // The unchecked cast trusts ElementOperations to return the accumulator type R.
        return (R) ElementOperations.fold(this, initial, operation);
    }

    @Override // coroutines.CoroutineContext
    public <E extends CoroutineContextElement> E get(CoroutineContextKey<E> key) {
        // The cast to E relies on the key's type parameter matching the stored element.
        return (E) ElementOperations.get(this, key);
    }

    @Override // coroutines.CoroutineContextElement
    public CoroutineContextKey getKey() {
        return this.key;
    }

    @Override // coroutines.CoroutineContext
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return ElementOperations.minusKey(this, key);
    }

    @Override // coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return ElementOperations.plus(this, coroutineContext);
    }
}
