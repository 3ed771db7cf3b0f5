/*
 * A two-argument suspend lambda that reports a failed connection. When run, it hands the captured
 * callback a Failure wrapping a new Exception with the message "No internet connection". invoke
 * builds a fresh copy through create and runs its body at once with Unit, so the callback fires
 * before invoke returns.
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

public final class ConnectFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    @Override
    public final Object invokeSuspend(Object object)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, so in that case the callback is never
        // reached.
        ResultKt.throwOnFailure(object);
        this.callback.invoke(new Failure(new Exception("No internet connection")));
        return Unit.INSTANCE;
    }

    public ConnectFailureHandler(Function1 callback, Continuation completion)
    {
        super(2, completion);
        this.callback = callback;
    }
    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return new ConnectFailureHandler(this.callback, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2)
    {
        // The casts throw ClassCastException unless the first argument is a CoroutineScope and the
        // second a Continuation.
        ConnectFailureHandler continuation = (ConnectFailureHandler)create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
