/*
 * Reports a missing connection. When run, this suspend lambda passes its callback a Failure
 * wrapping a new Exception with the message "No internet connection". invoke makes a fresh copy
 * via create and runs it synchronously with Unit, so the callback has been called by the time
 * invoke returns.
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

public final class NoInternetContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function1 callback;

    @Override
    public final Object invokeSuspend(Object object)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // A new Exception is built on each run, so two reports never share one instance and their
        // Failures are not equal.
        this.callback.invoke(new Failure(new Exception("No internet connection")));
        return Unit.INSTANCE;
    }

    public NoInternetContinuation(Function1 callback, Continuation completion)
    {
        super(2, completion);
        this.callback = callback;
    }
    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return new NoInternetContinuation(this.callback, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2)
    {
        // Both casts throw ClassCastException for arguments of other types.
        NoInternetContinuation continuation = (NoInternetContinuation)create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
