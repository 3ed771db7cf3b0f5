/*
 * Reports an IOException to a collector as an ErrorResult whose new Exception carries a "Network
 * error: " prefix, from a coroutine body that never suspends. invoke(scope, continuation) builds a
 * copy through create and runs invokeSuspend directly, so the collector runs once before invoke
 * returns Unit.INSTANCE.
 */
package app.apiclient;

import models.ModelSteps;

import kotlin.ResultKt;
import java.io.IOException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkErrorEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $collector;
    /**
     * Only its getMessage() text reaches the result.
     */
    public final IOException $error;

    public NetworkErrorEmitter(Function1 collector, IOException iOException, Continuation continuation) {
        super(2, continuation);
        $collector = collector;
        $error = iOException;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // Ignores the scope and rebuilds with the same collector and IOException.
        return new NetworkErrorEmitter($collector, $error, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The casts throw ClassCastException if the arguments are not a CoroutineScope and a
        // Continuation.
        return ((NetworkErrorEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only for a failed Result; invoke passes Unit.INSTANCE.
        ResultKt.throwOnFailure(suspendingResult);
        // The new Exception takes only the string from ModelSteps.concat and has no cause
        // attached. For an IOException message "timeout", concat gets the prefix and "timeout".
        ErrorResult errorResult = new ErrorResult(new Exception(ModelSteps.concat("Network error: ", $error.getMessage())));
        $collector.invoke(errorResult);
        return Unit.INSTANCE;
    }
}
