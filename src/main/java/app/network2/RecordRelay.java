package app.network2;

import app.network.models.DecodeRegisterResponse;

/**
 * Coroutine body that delivers a stored DecodeRegisterResponse to the callback as Success; create
 * rebuilds it with both captured values for each new continuation.
 */
public final class RecordRelay extends p9.i_2 implements v9.p_2 {
    public final v9.l_2 $callback;
    public final DecodeRegisterResponse $response;

    public RecordRelay(v9.l_2 flowCollector, DecodeRegisterResponse decodeRegisterResponse, n9.e_2 continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$response = decodeRegisterResponse;
    }

    @Override
    public final n9.e_2 create(Object obj, n9.e_2 continuation) {
        return new RecordRelay(this.$callback, this.$response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordRelay) create((fa.f0_2) obj, (n9.e_2) obj2)).invokeSuspend(j9.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o9.a_2 coroutineSingletons = o9.a_2.COROUTINE_SUSPENDED;
        q5.c_2.W(obj);
        // The response is sent as stored; the unit argument given to invokeSuspend is checked by W
        // and otherwise unused.
        this.$callback.invoke(new Success(this.$response));
        return j9.y_2.a;
    }
}
