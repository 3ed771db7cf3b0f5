/*
 * Checks how coroutine contexts combine. plus keeps one element per key, minusKey removes by key,
 * fold walks elements from oldest to newest, and an interceptor element always stays last. A
 * combined context's toString lists its elements in that order, and the assertions compare against
 * it.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CombinedContextTest {
    /**
     * Each test passes a fresh anonymous key, which is distinct from every other key. Elements
     * replace each other only when they share the same key object.
     */
    private static CoroutineContextElement element(CoroutineContextKey key, String name) {
        return new AbstractCoroutineContextElement(key) {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    private static final class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        Interceptor() {
            super(InterceptorKey.INSTANCE);
        }

        public Continuation interceptContinuation(Continuation continuation) {
            return continuation;
        }

        public void releaseInterceptedContinuation(Continuation continuation) {
        }

        @Override
        public String toString() {
            return "i";
        }
    }

    @Test
    public void plusReplacesByKeyMinusKeyDropsAndFoldGoesOldestFirst() {
        CoroutineContextKey ka = new CoroutineContextKey() {};
        CoroutineContextKey kb = new CoroutineContextKey() {};
        CoroutineContextElement a = element(ka, "a");
        CoroutineContextElement b = element(kb, "b");
        CoroutineContext ab = a.plus(b);
        assertEquals("[a, b]", ab.toString());
        assertSame(b, ab.get(kb));
        // Adding a2 under ka drops a and places a2 after b, so a replaced key moves to the newest
        // position.
        assertEquals("[b, a2]", ab.plus(element(ka, "a2")).toString());
        // Equality ignores order: b plus a equals a plus b.
        assertEquals(ab, b.plus(a));
        // Removing one of two elements returns the remaining element itself, not a wrapper around
        // it.
        assertSame(a, ab.minusKey(kb));
        // Removing a key that is not present returns the same context instance.
        assertSame(ab, ab.minusKey(new CoroutineContextKey() {}));
        List<String> seen = ab.fold(new ArrayList<>(), (list, e) -> {
            list.add(e.toString());
            return list;
        });
        assertEquals(Arrays.asList("a", "b"), seen);
    }

    @Test
    public void interceptorIsKeptOutermost() {
        Interceptor interceptor = new Interceptor();
        // The interceptor is added first, yet it prints last, after a and b.
        CoroutineContext context = interceptor.plus(element(new CoroutineContextKey() {}, "a")).plus(element(new CoroutineContextKey() {}, "b"));
        assertEquals("[a, b, i]", context.toString());
        assertSame(interceptor, context.get(InterceptorKey.INSTANCE));
        assertEquals("[a, b]", context.minusKey(InterceptorKey.INSTANCE).toString());
    }
}
