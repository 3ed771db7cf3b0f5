/*
 * Sends a stored Exception to a callback, wrapped in Failure, when run as a coroutine block.
 * Construction captures the pair and create copies it onto a new continuation. invoke casts the
 * scope, calls create, then runs invokeSuspend with Unit.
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

public final class ErrorPublisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Exception $error;

    public ErrorPublisher(Function1 flowCollector, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorPublisher(this.$callback, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorPublisher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback's return value is discarded, and the method ends with Unit so the coroutine
        // completes without suspending.
        this.$callback.invoke(new Failure(this.$error));
        return Unit.INSTANCE;
    }
}
