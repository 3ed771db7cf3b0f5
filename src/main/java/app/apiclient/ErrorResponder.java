/*
 * Forwards an Exception to a callback as a Failure on behalf of coroutine code that caught it.
 * invoke requires a CoroutineScope as its first argument, builds a copy through create and runs it
 * at once. invokeSuspend checks the incoming result, calls the callback and returns Unit.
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

public final class ErrorResponder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Exception $error;

    public ErrorResponder(Function1 flowCollector, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$error = exc;
    }

    /** The form the Kotlin actions use; invoke(scope) then runs the body at once. */
    public ErrorResponder(Function1 flowCollector, Exception exc) {
        // Passing null here leaves the lambda without a completion continuation until create
        // supplies one.
        this(flowCollector, exc, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorResponder(this.$callback, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorResponder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // If the callback throws, the exception leaves invokeSuspend and Unit is not returned.
        this.$callback.invoke(new Failure(this.$error));
        return Unit.INSTANCE;
    }
}
