package s5;

import coroutines.CombinedContext;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import coroutines.f_2;
import coroutines.h_2;
import coroutines.i_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The context operations every element of the coroutines/ copy shares: an element is a context
 * holding only itself, and plus builds a CombinedContext.
 */
public final class j_2 {
    private j_2() {
    }

    /** fold over a single element. */
    public static Object r(h_2 element, Object initial, Function2 operation) {
        return operation.invoke(initial, element);
    }

    /** get: the element itself when its key is asked for, else null. */
    public static h_2 s(h_2 element, i_2 key) {
        return Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }

    /** minusKey: nothing is left when the element's own key is removed. */
    public static CoroutineContext E(h_2 element, i_2 key) {
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.a : element;
    }

    /**
     * plus: each element of {@code context} replaces the one under the same key, and the
     * continuation interceptor is kept outermost, as in CombinedContext.plus.
     */
    public static CoroutineContext H(CoroutineContext left, CoroutineContext context) {
        if (context == EmptyCoroutineContext.a) {
            return left;
        }
        Function2<CoroutineContext, h_2, CoroutineContext> add = (acc, element) -> {
            CoroutineContext removed = acc.minusKey(element.getKey());
            if (removed == EmptyCoroutineContext.a) {
                return element;
            }
            h_2 interceptor = removed.get(f_2.a);
            if (interceptor == null) {
                return new CombinedContext(element, removed);
            }
            CoroutineContext rest = removed.minusKey(f_2.a);
            return rest == EmptyCoroutineContext.a ? new CombinedContext(interceptor, element)
                    : new CombinedContext(interceptor, new CombinedContext(element, rest));
        };
        return context.fold(left, add);
    }
}
