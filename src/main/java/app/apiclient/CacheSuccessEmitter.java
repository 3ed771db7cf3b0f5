/*
 * Delivers an already-fetched HistoryResponse to a collector as a coroutine body that never
 * suspends. A caller builds it with the collector and the value. invoke(scope, continuation) then
 * makes a fresh copy through create and runs invokeSuspend at once, so the collector gets one
 * SuccessResult before invoke returns Unit.INSTANCE.
 */
package app.apiclient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.models.HistoryResponse;
import kotlin.ResultKt;

public final class CacheSuccessEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the wrapped result; it is called once per run of invokeSuspend.
     */
    public final Function1 $collector;
    public final HistoryResponse $value;

    public CacheSuccessEmitter(Function1 collector, HistoryResponse historyResponse, Continuation continuation) {
        super(2, continuation);
        $collector = collector;
        $value = historyResponse;
    }

    /** The form the Kotlin actions use; invoke(scope) then runs the body at once. */
    public CacheSuccessEmitter(Function1 collector, HistoryResponse historyResponse) {
        // The null completion only sits on this first instance, because invoke swaps in the real
        // continuation by way of create.
        this(collector, historyResponse, null);
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // The first argument is ignored, and the copy carries the same collector and value bound
        // to the new completion.
        return new CacheSuccessEmitter($collector, $value, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Throws ClassCastException unless the first argument is a CoroutineScope and the second a
        // Continuation.
        return ((CacheSuccessEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; the Unit.INSTANCE that invoke passes
        // gets through.
        ResultKt.throwOnFailure(suspendingResult);
        SuccessResult successResult = new SuccessResult($value);
        // If the collector throws, the exception leaves invokeSuspend and propagates out of
        // invoke.
        $collector.invoke(successResult);
        return Unit.INSTANCE;
    }
}
