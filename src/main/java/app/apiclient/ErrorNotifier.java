/*
 * Hands an Exception to a callback as a Failure from within coroutine code. Of the two
 * constructors, the two-argument one delegates with no continuation. Each call to invoke makes a
 * new instance through create, so the same notifier can be run repeatedly, and each run fires the
 * callback once.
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

public final class ErrorNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Exception $error;

    public ErrorNotifier(Function1 flowCollector, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$error = exc;
    }

    /** The form the Kotlin actions use; invoke(scope) then runs the body at once. */
    public ErrorNotifier(Function1 flowCollector, Exception exc) {
        this(flowCollector, exc, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorNotifier(this.$callback, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, throwOnFailure rethrows it here and the callback
        // is not called.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(new Failure(this.$error));
        return Unit.INSTANCE;
    }
}
