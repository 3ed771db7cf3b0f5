/*
 * Passes a CatResponse to a callback, wrapped in Success, as the body of a coroutine. The callback
 * and item are fixed by the constructor. create produces a twin on a new continuation, and
 * invokeSuspend fires the callback once per run before returning Unit.
 */
package app.apiclient;

import app.network.models.CatResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ItemRelay extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final CatResponse $item;

    public ItemRelay(Function1 flowCollector, CatResponse catResponse, Continuation continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$item = catResponse;
    }

    /** The form the Kotlin actions use; invoke(scope) then runs the body at once. */
    public ItemRelay(Function1 flowCollector, CatResponse catResponse) {
        this(flowCollector, catResponse, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemRelay(this.$callback, this.$item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit.INSTANCE is passed as the result, so throwOnFailure in invokeSuspend lets this path
        // through.
        return ((ItemRelay) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The item is passed to Success as stored, with no null check made here.
        this.$callback.invoke(new Success(this.$item));
        return Unit.INSTANCE;
    }
}
