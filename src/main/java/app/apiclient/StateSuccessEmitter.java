/*
 * Hands a DecodeRegisterResponse to a collector as a SuccessResult, from a coroutine body that
 * never suspends. invoke(scope, continuation) builds a fresh copy through create and calls
 * invokeSuspend directly, so the collector has received the result once before invoke returns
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
import app.network.models.DecodeRegisterResponse;
import kotlin.ResultKt;

public final class StateSuccessEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $collector;
    public final DecodeRegisterResponse $value;

    public StateSuccessEmitter(Function1 collector, DecodeRegisterResponse decodeRegisterResponse, Continuation continuation) {
        // Arity 2 matches the scope-and-continuation call made by invoke.
        super(2, continuation);
        $collector = collector;
        $value = decodeRegisterResponse;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // The scope argument is ignored; the copy carries the same collector and value.
        return new StateSuccessEmitter($collector, $value, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Throws ClassCastException unless the arguments are a CoroutineScope and a Continuation.
        return ((StateSuccessEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; Unit.INSTANCE from invoke gets through.
        ResultKt.throwOnFailure(suspendingResult);
        SuccessResult successResult = new SuccessResult($value);
        // If the collector throws, the exception propagates out of invoke.
        $collector.invoke(successResult);
        return Unit.INSTANCE;
    }
}
