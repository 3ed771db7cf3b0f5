/*
 * Hands a BalanceResponse to a collector, wrapped as a SuccessResult, inside a coroutine body that
 * completes without suspending. A caller builds an instance with the collector and value and calls
 * invoke(scope, continuation). invoke clones it through create and runs invokeSuspend directly, so
 * the collector has run by the time invoke returns Unit.INSTANCE.
 */
package app.apiclient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.models.BalanceResponse;
import kotlin.ResultKt;

public final class ConfigSuccessEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $collector;
    /**
     * Passed to the collector as it is, with no check for null.
     */
    public final BalanceResponse $value;

    public ConfigSuccessEmitter(Function1 collector, BalanceResponse balanceResponse, Continuation continuation) {
        super(2, continuation);
        $collector = collector;
        $value = balanceResponse;
    }

    /** The form the Kotlin actions use; invoke(scope) then runs the body at once. */
    public ConfigSuccessEmitter(Function1 collector, BalanceResponse balanceResponse) {
        // Leaves the completion null; the copy made in create gets the continuation given to
        // invoke.
        this(collector, balanceResponse, null);
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        // Ignores the scope argument and rebuilds the lambda with the same captured collector and
        // value.
        return new ConfigSuccessEmitter($collector, $value, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Both arguments are cast, so a non-CoroutineScope or non-Continuation argument fails with
        // ClassCastException.
        return ((ConfigSuccessEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only when handed a failed Result; Unit.INSTANCE from invoke passes.
        ResultKt.throwOnFailure(suspendingResult);
        SuccessResult successResult = new SuccessResult($value);
        $collector.invoke(successResult);
        return Unit.INSTANCE;
    }
}
