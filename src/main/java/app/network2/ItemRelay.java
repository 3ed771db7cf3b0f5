package app.network2;

import app.network.models.CatResponse;

/**
 * Coroutine body that delivers a stored CatResponse to the callback as Success; nothing suspends,
 * so it completes on first resume.
 */
public final class ItemRelay extends p9.i_2 implements v9.p_2 {
    public final v9.l_2 $callback;
    public final CatResponse $item;

    public ItemRelay(v9.l_2 flowCollector, CatResponse catResponse, n9.e_2 continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$item = catResponse;
    }

    @Override
    public final n9.e_2 create(Object obj, n9.e_2 continuation) {
        return new ItemRelay(this.$callback, this.$item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemRelay) create((fa.f0_2) obj, (n9.e_2) obj2)).invokeSuspend(j9.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o9.a_2 coroutineSingletons = o9.a_2.COROUTINE_SUSPENDED;
        q5.c_2.W(obj);
        // The item is passed as stored, with no null check; a null CatResponse reaches the
        // callback inside Success.
        this.$callback.invoke(new Success(this.$item));
        return j9.y_2.a;
    }
}
