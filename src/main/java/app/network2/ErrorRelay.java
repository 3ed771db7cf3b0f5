package app.network2;

/**
 * Coroutine body that reports a stored exception to the callback as Failure, without rethrowing
 * it, so the launching scope sees normal completion.
 */
public final class ErrorRelay extends p9.i_2 implements v9.p_2 {
    public final v9.l_2 $callback;
    public final Exception $error;

    public ErrorRelay(v9.l_2 flowCollector, Exception exc, n9.e_2 continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$error = exc;
    }

    @Override
    public final n9.e_2 create(Object obj, n9.e_2 continuation) {
        return new ErrorRelay(this.$callback, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorRelay) create((fa.f0_2) obj, (n9.e_2) obj2)).invokeSuspend(j9.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o9.a_2 coroutineSingletons = o9.a_2.COROUTINE_SUSPENDED;
        q5.c_2.W(obj);
        // The exception is wrapped, never thrown, so the caller must inspect Failure to notice the
        // error.
        this.$callback.invoke(new Failure(this.$error));
        return j9.y_2.a;
    }
}
