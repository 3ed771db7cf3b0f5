/*
 * Passes an Exception, wrapped in an ErrorResult, to a callback from a coroutine body that never
 * suspends. invoke(scope, continuation) copies the instance through create and runs invokeSuspend
 * straight away, so the callback has run once by the time invoke returns Unit.INSTANCE.
 */
package app.apiclient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ExceptionForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Gets the ErrorResult, not the bare exception.
     */
    public final Function1 $callback;
    public final Exception $error;

    public ExceptionForwarder(Function1 callback, Exception exc, Continuation continuation) {
        super(2, continuation);
        $callback = callback;
        $error = exc;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // The scope argument is ignored; the callback and exception are carried into the copy.
        return new ExceptionForwarder($callback, $error, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Throws ClassCastException unless the arguments are a CoroutineScope and a Continuation.
        return ((ExceptionForwarder) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws on a failed Result; Unit.INSTANCE from invoke passes.
        ResultKt.throwOnFailure(suspendingResult);
        ErrorResult errorResult = new ErrorResult($error);
        // Exceptions from the callback propagate out of invoke.
        $callback.invoke(errorResult);
        return Unit.INSTANCE;
    }
}
