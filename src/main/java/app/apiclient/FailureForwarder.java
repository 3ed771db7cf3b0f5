/*
 * Delivers an Exception, wrapped in an ErrorResult, to a callback inside a coroutine body that
 * completes without suspending. invoke(scope, continuation) copies the instance through create and
 * calls invokeSuspend directly, so the callback runs once before invoke returns Unit.INSTANCE.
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

public final class FailureForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Exception $error;

    public FailureForwarder(Function1 callback, Exception exc, Continuation continuation) {
        // Arity 2 matches invoke's two arguments.
        super(2, continuation);
        $callback = callback;
        $error = exc;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // Each call gives a new instance bound to the completion, with the same callback and
        // exception.
        return new FailureForwarder($callback, $error, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Throws ClassCastException unless it receives a CoroutineScope and a Continuation.
        return ((FailureForwarder) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws for a failed Result; Unit.INSTANCE from invoke gets through.
        ResultKt.throwOnFailure(suspendingResult);
        ErrorResult errorResult = new ErrorResult($error);
        // A throwing callback is not caught, so its exception leaves invoke.
        $callback.invoke(errorResult);
        return Unit.INSTANCE;
    }
}
