/*
 * Delivers a finished InfoMeResponse to a caller-supplied callback as a two-argument coroutine
 * body. The batch and callback are fixed at construction. invoke builds a fresh copy bound to the
 * given continuation and runs its invokeSuspend, which calls the callback once with the batch
 * wrapped in Success and then returns Unit without suspending.
 */
package app.apiclient;

import app.network.models.InfoMeResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BatchRelay extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InfoMeResponse $batch;
    public final Function1 $callback;

    public BatchRelay(Function1 flowCollector, InfoMeResponse infoMeResponse, Continuation continuation) {
        super(2, continuation);
        this.$callback = flowCollector;
        this.$batch = infoMeResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped. The copy shares the same callback and batch objects, and
        // only the continuation differs.
        return new BatchRelay(this.$callback, this.$batch, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BatchRelay) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only the captured batch is sent; the unit argument given to invokeSuspend is checked by
        // throwOnFailure and otherwise ignored.
        this.$callback.invoke(new Success(this.$batch));
        return Unit.INSTANCE;
    }
}
