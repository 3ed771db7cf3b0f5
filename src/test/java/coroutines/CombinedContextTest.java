package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CombinedContextTest {
    private static h_2 element(i_2 key, String name) {
        return new AbstractCoroutineContextElement(key) {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    private static final class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        Interceptor() {
            super(f_2.a);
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
        i_2 ka = new i_2() {};
        i_2 kb = new i_2() {};
        h_2 a = element(ka, "a");
        h_2 b = element(kb, "b");
        CoroutineContext ab = a.plus(b);
        assertEquals("[a, b]", ab.toString());
        assertSame(b, ab.get(kb));
        assertEquals("[b, a2]", ab.plus(element(ka, "a2")).toString());
        assertEquals(ab, b.plus(a));
        assertSame(a, ab.minusKey(kb));
        assertSame(ab, ab.minusKey(new i_2() {}));
        List<String> seen = ab.fold(new ArrayList<>(), (list, e) -> {
            list.add(e.toString());
            return list;
        });
        assertEquals(Arrays.asList("a", "b"), seen);
    }

    @Test
    public void interceptorIsKeptOutermost() {
        Interceptor interceptor = new Interceptor();
        CoroutineContext context = interceptor.plus(element(new i_2() {}, "a")).plus(element(new i_2() {}, "b"));
        assertEquals("[a, b, i]", context.toString());
        assertSame(interceptor, context.get(f_2.a));
        assertEquals("[a, b]", context.minusKey(f_2.a).toString());
    }
}
