package app.network2;

/**
 * Coroutine body that passes a stored exception to the callback as Failure; it never suspends and
 * always returns the unit value.
 */
public final class ErrorForwarder extends p9.i_2 implements v9.p_2 {
    public final v9.l_2 $callback;
    public final Exception $error;

    public ErrorForwarder(v9.l_2 flowCollector, Exception exc, n9.e_2 continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$error = exc;
    }

    @Override
    public final n9.e_2 create(Object obj, n9.e_2 continuation) {
        return new ErrorForwarder(this.$callback, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorForwarder) create((fa.f0_2) obj, (n9.e_2) obj2)).invokeSuspend(j9.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o9.a_2 coroutineSingletons = o9.a_2.COROUTINE_SUSPENDED;
        q5.c_2.W(obj);
        // The error is delivered inside Failure rather than thrown, so the coroutine itself never
        // fails from it.
        this.$callback.invoke(new Failure(this.$error));
        return j9.y_2.a;
    }
}
