/*
 * Passes a DecodeRegisterResponse to a callback, wrapped in Success, when run as a two-argument
 * coroutine body. The constructor fixes the callback and response. invoke casts its first argument
 * to CoroutineScope, obtains a fresh instance from create and runs invokeSuspend with Unit, which
 * calls the callback once and completes without suspending.
 */
package app.apiclient;

import app.network.models.DecodeRegisterResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecordRelay extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final DecodeRegisterResponse $response;

    public RecordRelay(Function1 flowCollector, DecodeRegisterResponse decodeRegisterResponse, Continuation continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$response = decodeRegisterResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept, and only the continuation is new in the copy, so each
        // run delivers the same response object.
        return new RecordRelay(this.$callback, this.$response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordRelay) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The response is sent as stored; the unit argument given to invokeSuspend is checked by
        // throwOnFailure and otherwise unused.
        this.$callback.invoke(new Success(this.$response));
        return Unit.INSTANCE;
    }
}
