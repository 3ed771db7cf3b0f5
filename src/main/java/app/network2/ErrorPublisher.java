package app.network2;

/**
 * Coroutine body that sends a stored exception to the callback as Failure, so errors reach the
 * caller as data rather than as a thrown exception.
 */
public final class ErrorPublisher extends p9.i_2 implements v9.p_2 {
    public final v9.l_2 $callback;
    public final Exception $error;

    public ErrorPublisher(v9.l_2 flowCollector, Exception exc, n9.e_2 continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$error = exc;
    }

    @Override
    public final n9.e_2 create(Object obj, n9.e_2 continuation) {
        return new ErrorPublisher(this.$callback, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorPublisher) create((fa.f0_2) obj, (n9.e_2) obj2)).invokeSuspend(j9.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o9.a_2 coroutineSingletons = o9.a_2.COROUTINE_SUSPENDED;
        q5.c_2.W(obj);
        // Returns the unit value after notifying; the coroutine completes normally even for an
        // error.
        this.$callback.invoke(new Failure(this.$error));
        return j9.y_2.a;
    }
}
