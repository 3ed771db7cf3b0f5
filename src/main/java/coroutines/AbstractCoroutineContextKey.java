package coroutines;

import coroutines.i_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key that can be derived from another key, together with a cast function for the element.
 */
public abstract class AbstractCoroutineContextKey implements i_2 {
    public final Function1 safeCast;
    public final i_2 topmostKey;

    public AbstractCoroutineContextKey(i_2 baseKey, Function1 safeCast) {
        i_2 topmost;
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.safeCast = safeCast;
        // nested keys share the key they were derived from
        if (baseKey instanceof AbstractCoroutineContextKey) {
            topmost = ((AbstractCoroutineContextKey) baseKey).topmostKey;
        } else {
            topmost = baseKey;
        }
        this.topmostKey = topmost;
    }
}
