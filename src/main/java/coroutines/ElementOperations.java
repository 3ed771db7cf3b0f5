package coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The context operations every element of the coroutines/ copy shares: an element is a context
 * holding only itself, and plus builds a CombinedContext.
 */
public final class ElementOperations {
    private ElementOperations() {
    }

    /** fold over a single element. */
    public static Object fold(CoroutineContextElement element, Object initial, Function2 operation) {
        return operation.invoke(initial, element);
    }

    /** get: the element itself when its key is asked for, else null. */
    public static CoroutineContextElement get(CoroutineContextElement element, CoroutineContextKey key) {
        return Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }

    /** minusKey: nothing is left when the element's own key is removed. */
    public static CoroutineContext minusKey(CoroutineContextElement element, CoroutineContextKey key) {
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * plus: each element of {@code context} replaces the one under the same key, and the
     * continuation interceptor is kept outermost, as in CombinedContext.plus.
     */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext context) {
        // Adding the empty context returns left itself, the same instance.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return left;
        }
        Function2<CoroutineContext, CoroutineContextElement, CoroutineContext> add = (acc, element) -> {
            // The same key is removed first, so the new element replaces the old one rather than
            // sitting beside it.
            CoroutineContext removed = acc.minusKey(element.getKey());
            // When nothing else is left, the element stands alone with no wrapper.
            if (removed == EmptyCoroutineContext.INSTANCE) {
                return element;
            }
            // The interceptor is taken out and put back outermost, so looking it up finds it
            // first.
            CoroutineContextElement interceptor = removed.get(InterceptorKey.INSTANCE);
            if (interceptor == null) {
                return new CombinedContext(element, removed);
            }
            CoroutineContext rest = removed.minusKey(InterceptorKey.INSTANCE);
            // For example, with left holding A and interceptor I, adding B gives
            // CombinedContext(I, CombinedContext(B, A)).
            return rest == EmptyCoroutineContext.INSTANCE ? new CombinedContext(interceptor, element)
                    : new CombinedContext(interceptor, new CombinedContext(element, rest));
        };
        // An element folds once with add; a combined context runs add once for each of its
        // elements.
        return context.fold(left, add);
    }
}
