/*
 * Base for context keys that derive from another key. Each instance stores a safeCast function and
 * the topmost key of its chain, so keys nested several levels deep all point to the same root.
 */
package coroutines;

import coroutines.CoroutineContextKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextKey implements CoroutineContextKey {
    public final Function1 safeCast;
    public final CoroutineContextKey topmostKey;

    public AbstractCoroutineContextKey(CoroutineContextKey baseKey, Function1 safeCast) {
        CoroutineContextKey topmost;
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
