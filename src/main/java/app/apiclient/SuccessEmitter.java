/*
 * Wraps a GameResponse in a SuccessResult and delivers it to a collector inside a coroutine body
 * that does not suspend. invoke(scope, continuation) clones the instance through create and runs
 * invokeSuspend at once, so the collector runs once before invoke returns Unit.INSTANCE.
 */
package app.apiclient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.models.GameResponse;
import kotlin.ResultKt;

public final class SuccessEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $collector;
    public final GameResponse $gameResponse;

    public SuccessEmitter(Function1 collector, GameResponse gameResponse, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        $collector = collector;
        $gameResponse = gameResponse;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // Returns a new instance bound to the completion, with the same collector and response.
        return new SuccessEmitter($collector, $gameResponse, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Throws ClassCastException for arguments other than a CoroutineScope and a Continuation.
        return ((SuccessEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only for a failed Result; invoke passes Unit.INSTANCE.
        ResultKt.throwOnFailure(suspendingResult);
        SuccessResult successResult = new SuccessResult($gameResponse);
        // A collector exception is not caught and leaves invoke.
        $collector.invoke(successResult);
        return Unit.INSTANCE;
    }
}
