/*
 * The context that holds no elements, shared through the INSTANCE singleton. Every operation is a
 * no-op: fold returns the initial value, get returns null for any key, minusKey returns this, and
 * plus returns the other context unchanged. It is therefore the identity for plus.
 */
package coroutines;

import java.io.Serializable;

import coroutines.CoroutineContextElement;
import coroutines.CoroutineContextKey;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override // coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 operation) {
        // No elements exist, so the operation is never called and the initial value comes back as
        // is.
        return obj;
    }

    @Override // coroutines.CoroutineContext
    public final CoroutineContextElement get(CoroutineContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    /**
     * A constant 0 fits because there is no content to hash; equals is not overridden, so equality
     * stays by reference.
     */
    public final int hashCode() {
        return 0;
    }

    @Override // coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override // coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
