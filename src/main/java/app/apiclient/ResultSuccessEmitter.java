/*
 * Wraps a ProfileResponse in a SuccessResult and passes it to a collector from a coroutine body
 * that completes without suspending. invoke(scope, continuation) copies the instance through
 * create and runs invokeSuspend straight away, so the collector runs once before invoke returns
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
import app.network.models.ProfileResponse;
import kotlin.ResultKt;

public final class ResultSuccessEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $collector;
    public final ProfileResponse $value;

    public ResultSuccessEmitter(Function1 collector, ProfileResponse profileResponse, Continuation continuation) {
        // Arity 2 matches the two arguments of invoke.
        super(2, continuation);
        $collector = collector;
        $value = profileResponse;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // Builds a new instance for the completion with the same collector and value.
        return new ResultSuccessEmitter($collector, $value, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The casts throw ClassCastException when the arguments are not a CoroutineScope and a
        // Continuation.
        return ((ResultSuccessEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws for a failed Result; invoke passes Unit.INSTANCE.
        ResultKt.throwOnFailure(suspendingResult);
        SuccessResult successResult = new SuccessResult($value);
        // Exceptions from the collector leave invoke as they are.
        $collector.invoke(successResult);
        return Unit.INSTANCE;
    }
}
