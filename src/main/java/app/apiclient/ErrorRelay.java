/*
 * Wraps an Exception in Failure and passes it to a callback when executed as a two-argument
 * coroutine lambda. The callback and exception are final fields set by the constructor, so every
 * run, including copies made by create, reports the same exception object.
 */
package app.apiclient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorRelay extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Exception $error;

    public ErrorRelay(Function1 flowCollector, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$error = exc;
    }

    /** The form the Kotlin actions use; invoke(scope) then runs the body at once. */
    public ErrorRelay(Function1 flowCollector, Exception exc) {
        this(flowCollector, exc, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored, so the copy differs from this instance only in its
        // continuation.
        return new ErrorRelay(this.$callback, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorRelay) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the callback runs.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(new Failure(this.$error));
        return Unit.INSTANCE;
    }
}
