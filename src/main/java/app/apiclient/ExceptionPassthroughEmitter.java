/*
 * Forwards an Exception to a collector as an ErrorResult from a coroutine body that never
 * suspends. A caller builds it with the collector and exception, and invoke(scope, continuation)
 * clones it through create and runs invokeSuspend directly. The collector has therefore received
 * the ErrorResult before invoke returns Unit.INSTANCE.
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

public final class ExceptionPassthroughEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $collector;
    /**
     * Wrapped unchanged, so the collector sees the original message and type.
     */
    public final Exception $error;

    public ExceptionPassthroughEmitter(Function1 collector, Exception exc, Continuation continuation) {
        super(2, continuation);
        $collector = collector;
        $error = exc;
    }

    /** The form the Kotlin actions use; invoke(scope) then runs the body at once. */
    public ExceptionPassthroughEmitter(Function1 collector, Exception exc) {
        // The null completion stays on this instance only; create builds the copy that actually
        // runs, bound to invoke's continuation.
        this(collector, exc, null);
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // The first argument is dropped, and the same collector and exception are reused.
        return new ExceptionPassthroughEmitter($collector, $error, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Throws ClassCastException for arguments that are not a CoroutineScope and a
        // Continuation.
        return ((ExceptionPassthroughEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only a failed Result; invoke passes Unit.INSTANCE.
        ResultKt.throwOnFailure(suspendingResult);
        ErrorResult errorResult = new ErrorResult($error);
        $collector.invoke(errorResult);
        return Unit.INSTANCE;
    }
}
