package app.network2;

import app.network.models.InfoMeResponse;

/**
 * Coroutine body that delivers a stored InfoMeResponse to the callback as Success; the receiver
 * passed through invoke is discarded.
 */
public final class BatchRelay extends p9.i_2 implements v9.p_2 {
    public final InfoMeResponse $batch;
    public final v9.l_2 $callback;

    public BatchRelay(v9.l_2 flowCollector, InfoMeResponse infoMeResponse, n9.e_2 continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$batch = infoMeResponse;
    }

    @Override
    public final n9.e_2 create(Object obj, n9.e_2 continuation) {
        return new BatchRelay(this.$callback, this.$batch, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BatchRelay) create((fa.f0_2) obj, (n9.e_2) obj2)).invokeSuspend(j9.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o9.a_2 coroutineSingletons = o9.a_2.COROUTINE_SUSPENDED;
        q5.c_2.W(obj);
        // Only the captured batch is sent; the unit argument given to invokeSuspend is checked by
        // W and otherwise ignored.
        this.$callback.invoke(new Success(this.$batch));
        return j9.y_2.a;
    }
}
