package app.network2;

import app.network.models.ResponseGift;

/**
 * Coroutine body that delivers a stored ResponseGift to the callback wrapped in Success,
 * completing without suspension.
 */
public final class SyncRelay extends p9.i_2 implements v9.p_2 {
    public final v9.l_2 $callback;
    public final ResponseGift $sync;

    public SyncRelay(v9.l_2 flowCollector, ResponseGift responseGift, n9.e_2 continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$sync = responseGift;
    }

    @Override
    public final n9.e_2 create(Object obj, n9.e_2 continuation) {
        return new SyncRelay(this.$callback, this.$sync, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncRelay) create((fa.f0_2) obj, (n9.e_2) obj2)).invokeSuspend(j9.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o9.a_2 coroutineSingletons = o9.a_2.COROUTINE_SUSPENDED;
        q5.c_2.W(obj);
        // The receiver argument is ignored; only the captured response is sent.
        this.$callback.invoke(new Success(this.$sync));
        return j9.y_2.a;
    }
}
