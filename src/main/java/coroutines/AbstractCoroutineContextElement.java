package coroutines;

import coroutines.h_2;
import coroutines.i_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Context element that carries its own key; the context operations delegate to shared helpers.
 */
public abstract class AbstractCoroutineContextElement implements h_2 {
    private final i_2 key;

    /**
     * The key is fixed at construction and never null, since lookups compare against it.
     */
    public AbstractCoroutineContextElement(i_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override // coroutines.CoroutineContext
    public <R> R fold(R initial, Function2<R, h_2, R> operation) {
        return (R) s5.j_2.r(this, initial, operation);
    }

    @Override // coroutines.CoroutineContext
    public <E extends h_2> E get(i_2<E> key) {
        return (E) s5.j_2.s(this, key);
    }

    @Override // n9.h_2
    public i_2 getKey() {
        return this.key;
    }

    @Override // coroutines.CoroutineContext
    public CoroutineContext minusKey(i_2 key) {
        return s5.j_2.E(this, key);
    }

    @Override // coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return s5.j_2.H(this, coroutineContext);
    }
}
