/*
 * Sends a ResponseGift to a callback, wrapped in Success, from within a coroutine. invoke, create
 * and invokeSuspend run in that order: the scope is cast, a copy bound to the new continuation is
 * made, and its body calls the callback once and returns Unit.
 */
package app.apiclient;

import app.network.models.ResponseGift;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncRelay extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final ResponseGift $sync;

    public SyncRelay(Function1 flowCollector, ResponseGift responseGift, Continuation continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$sync = responseGift;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncRelay(this.$callback, this.$sync, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncRelay) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, and the callback then does not run.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(new Success(this.$sync));
        return Unit.INSTANCE;
    }
}
