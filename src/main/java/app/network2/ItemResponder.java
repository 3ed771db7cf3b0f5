package app.network2;

import app.network.models.ResponseSocial;

/**
 * Coroutine body that delivers a stored ResponseSocial to the callback wrapped in Success; the
 * receiver argument passed to invoke is never read.
 */
public final class ItemResponder extends p9.i_2 implements v9.p_2 {
    public final v9.l_2 $callback;
    public final ResponseSocial $item;

    public ItemResponder(v9.l_2 flowCollector, ResponseSocial responseSocial, n9.e_2 continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$item = responseSocial;
    }

    @Override
    public final n9.e_2 create(Object obj, n9.e_2 continuation) {
        return new ItemResponder(this.$callback, this.$item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemResponder) create((fa.f0_2) obj, (n9.e_2) obj2)).invokeSuspend(j9.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o9.a_2 coroutineSingletons = o9.a_2.COROUTINE_SUSPENDED;
        q5.c_2.W(obj);
        // Runs once per created instance; create copies both captured values, so reusing the block
        // never shares continuation state.
        this.$callback.invoke(new Success(this.$item));
        return j9.y_2.a;
    }
}
