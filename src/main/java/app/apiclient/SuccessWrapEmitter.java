/*
 * Delivers a ResponseStatus to a collector as a SuccessResult from a coroutine body that completes
 * without suspending, and touches no other state. invoke(scope, continuation) copies the instance
 * through create and runs invokeSuspend directly, so the collector runs once before invoke returns
 * Unit.INSTANCE.
 */
package app.apiclient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.models.ResponseStatus;
import kotlin.ResultKt;

public final class SuccessWrapEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $collector;
    public final ResponseStatus $value;

    public SuccessWrapEmitter(Function1 collector, ResponseStatus responseStatus, Continuation continuation) {
        // Arity 2 matches invoke, which takes the scope and continuation.
        super(2, continuation);
        $collector = collector;
        $value = responseStatus;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // The first argument is dropped; the collector and value carry over.
        return new SuccessWrapEmitter($collector, $value, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return ((SuccessWrapEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; invoke passes Unit.INSTANCE.
        ResultKt.throwOnFailure(suspendingResult);
        SuccessResult successResult = new SuccessResult($value);
        // Exceptions from the collector propagate out of invoke.
        $collector.invoke(successResult);
        return Unit.INSTANCE;
    }
}
