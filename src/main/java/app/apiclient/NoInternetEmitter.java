/*
 * Sends a fixed "No internet connection" error to a collector as an ErrorResult, from a coroutine
 * body that never suspends. It captures nothing but the collector. invoke(scope, continuation)
 * clones it through create and runs invokeSuspend directly, so the collector runs once before
 * invoke returns Unit.INSTANCE.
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

public final class NoInternetEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $collector;

    public NoInternetEmitter(Function1 collector, Continuation continuation) {
        super(2, continuation);
        $collector = collector;
    }

    /** The form the Kotlin actions use; invoke(scope) then runs the body at once. */
    public NoInternetEmitter(Function1 collector) {
        // Leaves the completion null; the copy made by create takes the continuation given to
        // invoke.
        this(collector, null);
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // The first argument is unused; only the collector carries over.
        return new NoInternetEmitter($collector, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Throws ClassCastException unless the arguments are a CoroutineScope and a Continuation.
        return ((NoInternetEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; Unit.INSTANCE from invoke passes.
        ResultKt.throwOnFailure(suspendingResult);
        // A new Exception is built on every run, so no two results share one instance.
        ErrorResult errorResult = new ErrorResult(new Exception("No internet connection"));
        $collector.invoke(errorResult);
        return Unit.INSTANCE;
    }
}
