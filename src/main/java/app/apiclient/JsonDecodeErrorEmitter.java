/*
 * Turns a SerializationException into an ErrorResult with a new Exception whose message starts
 * from a fixed decode prefix, and hands it to a collector. The body never suspends. invoke(scope,
 * continuation) clones the instance through create and runs invokeSuspend at once, so the
 * collector has the result before invoke returns Unit.INSTANCE.
 */
package app.apiclient;

import models.ModelSteps;

import kotlin.ResultKt;
import kotlinx.serialization.SerializationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class JsonDecodeErrorEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its message is used in the result.
     */
    public final SerializationException $cause;
    public final Function1 $collector;

    public JsonDecodeErrorEmitter(Function1 collector, SerializationException cause, Continuation continuation) {
        super(2, continuation);
        $collector = collector;
        $cause = cause;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // The scope argument is ignored; the copy carries the same collector and cause.
        return new JsonDecodeErrorEmitter($collector, $cause, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Throws ClassCastException for arguments other than a CoroutineScope and a Continuation.
        return ((JsonDecodeErrorEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; Unit.INSTANCE from invoke passes.
        ResultKt.throwOnFailure(suspendingResult);
        // Exception(String) sets no cause, so the collector gets the text from ModelSteps.concat
        // but not the SerializationException or its stack trace. For a cause message "bad token",
        // concat receives the prefix and "bad token".
        ErrorResult errorResult = new ErrorResult(new Exception(ModelSteps.concat("Failed to decode JSON response: ", $cause.getMessage())));
        $collector.invoke(errorResult);
        return Unit.INSTANCE;
    }
}
