/*
 * Emits an ErrorResult holding a given Exception to a collector, in a coroutine body that never
 * suspends. invoke(scope, continuation) builds a fresh copy through create and runs invokeSuspend
 * directly, so the collector runs once before invoke returns Unit.INSTANCE.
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

public final class ExceptionErrorEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $collector;
    public final Exception $error;

    public ExceptionErrorEmitter(Function1 collector, Exception exc, Continuation continuation) {
        // Arity 2 matches the scope-and-continuation form of invoke.
        super(2, continuation);
        $collector = collector;
        $error = exc;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // The first argument is not used; the copy carries the captured collector and exception.
        return new ExceptionErrorEmitter($collector, $error, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casts throw ClassCastException when the arguments are not a CoroutineScope and a
        // Continuation.
        return ((ExceptionErrorEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; the Unit.INSTANCE from invoke passes.
        ResultKt.throwOnFailure(suspendingResult);
        ErrorResult errorResult = new ErrorResult($error);
        // If the collector throws, nothing here catches it.
        $collector.invoke(errorResult);
        return Unit.INSTANCE;
    }
}
