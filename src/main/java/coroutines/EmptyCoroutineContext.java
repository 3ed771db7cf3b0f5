package coroutines;

import java.io.Serializable;

import coroutines.h_2;
import coroutines.i_2;

import v9.p_2;

/**
 * Identity context: plus returns the other context, and get always returns null.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext a = new EmptyCoroutineContext();

    @Override // coroutines.CoroutineContext
    public final Object fold(Object obj, p_2 operation) {
        // With no elements, fold hands back the initial value unchanged.
        return obj;
    }

    @Override // coroutines.CoroutineContext
    public final h_2 get(i_2 key) {
        q5.b_2.q(key, "key");
        return null;
    }

    /**
     * Always 0; there is only the one shared instance.
     */
    public final int hashCode() {
        return 0;
    }

    @Override // coroutines.CoroutineContext
    public final CoroutineContext minusKey(i_2 key) {
        q5.b_2.q(key, "key");
        return this;
    }

    @Override // coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        q5.b_2.q(coroutineContext, "context");
        return coroutineContext;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
