package coroutines;

import fa.z_2;

import coroutines.i_2;

import v9.l_2;

/**
 * Key that can be derived from another key, together with a cast function for the element.
 */
public abstract class AbstractCoroutineContextKey implements i_2 {
    public final l_2 safeCast;
    public final i_2 topmostKey;

    public AbstractCoroutineContextKey(i_2 baseKey, z_2 safeCast) {
        i_2 topmost;
        q5.b_2.q(baseKey, "baseKey");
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
