/*
 * Stores an empty string through AuthUtils.setToken on the given SharedPreferences, then hands a
 * ResponseStatus to a collector as a SuccessResult. The body runs without suspending.
 * invoke(scope, continuation) builds a copy through create and calls invokeSuspend at once, so
 * both steps finish before invoke returns Unit.INSTANCE.
 */
package app.apiclient;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.models.ResponseStatus;
import kotlin.ResultKt;

public final class PreferencesClearEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $collector;
    public final SharedPreferences $this_setNoToken;
    public final ResponseStatus $value;

    /**
     * Takes the SharedPreferences first, then the collector and value; create keeps this order.
     */
    public PreferencesClearEmitter(SharedPreferences sharedPreferences, Function1 collector, ResponseStatus responseStatus, Continuation continuation) {
        super(2, continuation);
        $this_setNoToken = sharedPreferences;
        $collector = collector;
        $value = responseStatus;
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // Ignores the scope and carries over the preferences, collector and value.
        return new PreferencesClearEmitter($this_setNoToken, $collector, $value, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Throws ClassCastException unless the arguments are a CoroutineScope and a Continuation.
        return ((PreferencesClearEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws for a failed Result; Unit.INSTANCE from invoke passes.
        ResultKt.throwOnFailure(suspendingResult);
        // Runs before the collector, so the collector sees the preferences after this write. If
        // this call throws, no result is emitted.
        AuthUtils.setToken($this_setNoToken, "");
        SuccessResult successResult = new SuccessResult($value);
        $collector.invoke(successResult);
        return Unit.INSTANCE;
    }
}
