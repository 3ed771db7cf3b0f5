/*
 * Reports one Exception down two paths from a coroutine body that never suspends. The collector
 * receives it wrapped in an ErrorResult, and the callback receives the raw exception.
 * invoke(scope, continuation) clones the instance through create and runs invokeSuspend directly,
 * so both have run before invoke returns Unit.INSTANCE.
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

public final class ExceptionAndCallbackEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Function1 $collector;
    public final Exception $error;

    /**
     * The parameters come in the order collector, exception, callback, which differs from the
     * field order; create passes them in this order.
     */
    public ExceptionAndCallbackEmitter(Function1 collector, Exception exc, Function1 callback, Continuation continuation) {
        super(2, continuation);
        $collector = collector;
        $error = exc;
        $callback = callback;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        return new ExceptionAndCallbackEmitter($collector, $error, $callback, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Throws ClassCastException for arguments other than a CoroutineScope and a Continuation.
        return ((ExceptionAndCallbackEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws for a failed Result; invoke passes Unit.INSTANCE.
        ResultKt.throwOnFailure(suspendingResult);
        ErrorResult errorResult = new ErrorResult($error);
        // The collector runs first, so if it throws, the callback is never reached.
        $collector.invoke(errorResult);
        // Gets the bare exception, not the ErrorResult.
        $callback.invoke($error);
        return Unit.INSTANCE;
    }
}
