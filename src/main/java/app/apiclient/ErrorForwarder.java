/*
 * Reports a caught Exception to a callback from inside a coroutine. The constructor captures the
 * exception and callback, and create rebinds them to a new continuation. Each run of invokeSuspend
 * passes the exception to the callback, wrapped in Failure, then returns Unit.
 */
package app.apiclient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Exception $error;

    public ErrorForwarder(Function1 flowCollector, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorForwarder(this.$callback, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException
        // before the callback is reached.
        return ((ErrorForwarder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(new Failure(this.$error));
        return Unit.INSTANCE;
    }
}
