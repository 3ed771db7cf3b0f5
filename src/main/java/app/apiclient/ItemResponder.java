/*
 * Delivers a ResponseSocial to a callback wrapped in Success from inside a coroutine. Either
 * constructor captures the callback and response, and the two-argument form starts with no
 * continuation. invoke casts its first argument to CoroutineScope, rebuilds the lambda through
 * create, and runs invokeSuspend, which calls the callback once and returns Unit.
 */
package app.apiclient;

import app.network.models.ResponseSocial;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ItemResponder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final ResponseSocial $item;

    public ItemResponder(Function1 flowCollector, ResponseSocial responseSocial, Continuation continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$item = responseSocial;
    }

    /** The form the Kotlin actions use; invoke(scope) then runs the body at once. */
    public ItemResponder(Function1 flowCollector, ResponseSocial responseSocial) {
        this(flowCollector, responseSocial, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same callback and response objects, so repeated runs report the same
        // item.
        return new ItemResponder(this.$callback, this.$item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemResponder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A Result failure handed in as the argument is rethrown here before the callback runs.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(new Success(this.$item));
        return Unit.INSTANCE;
    }
}
