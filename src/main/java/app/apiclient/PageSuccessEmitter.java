/*
 * Wraps a ResponseDataRef in a SuccessResult and delivers it to a collector from a coroutine body
 * that completes without suspending. invoke(scope, continuation) copies the instance through
 * create and calls invokeSuspend straight away, so the collector runs once before invoke returns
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
import app.network.models.ResponseDataRef;
import kotlin.ResultKt;

public final class PageSuccessEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $collector;
    public final ResponseDataRef $value;

    public PageSuccessEmitter(Function1 collector, ResponseDataRef responseDataRef, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        $collector = collector;
        $value = responseDataRef;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // Returns a new instance bound to the completion, with the same collector and value.
        return new PageSuccessEmitter($collector, $value, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casts throw ClassCastException for arguments that are not a CoroutineScope and a
        // Continuation.
        return ((PageSuccessEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws for a failed Result; Unit.INSTANCE from invoke does not.
        ResultKt.throwOnFailure(suspendingResult);
        SuccessResult successResult = new SuccessResult($value);
        // Exceptions from the collector propagate out of invoke.
        $collector.invoke(successResult);
        return Unit.INSTANCE;
    }
}
