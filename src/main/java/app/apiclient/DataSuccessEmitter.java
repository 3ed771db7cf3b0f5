/*
 * Wraps a ResponseDataAdjust in a SuccessResult and gives it to a collector from a coroutine body
 * that never suspends. invoke(scope, continuation) clones the instance through create and calls
 * invokeSuspend straight away, so the collector runs once before invoke returns Unit.INSTANCE.
 */
package app.apiclient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.models.ResponseDataAdjust;
import kotlin.ResultKt;

public final class DataSuccessEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $collector;
    public final ResponseDataAdjust $value;

    public DataSuccessEmitter(Function1 collector, ResponseDataAdjust responseDataAdjust, Continuation continuation) {
        // Arity 2 matches the two arguments of invoke, the scope and the continuation.
        super(2, continuation);
        $collector = collector;
        $value = responseDataAdjust;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // Each call yields a new instance bound to the given completion, with the same collector
        // and value.
        return new DataSuccessEmitter($collector, $value, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casts its arguments to CoroutineScope and Continuation; any other types throw
        // ClassCastException.
        return ((DataSuccessEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; invoke passes Unit.INSTANCE, so it continues.
        ResultKt.throwOnFailure(suspendingResult);
        SuccessResult successResult = new SuccessResult($value);
        // An exception thrown by the collector is not caught here.
        $collector.invoke(successResult);
        return Unit.INSTANCE;
    }
}
