/*
 * Runs an empty coroutine body. invoke(scope, continuation) builds a fresh instance through create
 * and runs invokeSuspend, which only checks the resumed value and returns Unit.INSTANCE, calling
 * nothing else.
 */
package app.apiclient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class UnitEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The arity comes from the caller here, while create always builds copies with arity 2.
     */
    public UnitEmitter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object any, Continuation completion) {
        return new UnitEmitter(2, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Throws ClassCastException for arguments that are not a CoroutineScope and a
        // Continuation.
        return ((UnitEmitter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendingResult) {
        CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; the Unit.INSTANCE passed by invoke gets through, so Unit is
        // returned.
        ResultKt.throwOnFailure(suspendingResult);
        return Unit.INSTANCE;
    }
}
