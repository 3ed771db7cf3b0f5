/*
 * Delivers a decoded connect response. The suspend lambda captures a callback and a
 * DecodedConnectResponse and, when run, passes the callback a Success holding that response.
 * invoke copies the lambda through create with the new continuation, then calls invokeSuspend
 * directly with Unit and returns Unit without suspending.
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

import app.network.models.DecodedConnectResponse;

public final class ConnectSuccessHandler extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function1 callback;
    public final DecodedConnectResponse payload;
    @Override
    public final Object invokeSuspend(Object object)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        this.callback.invoke(new Success(this.payload));
        return Unit.INSTANCE;
    }

    public ConnectSuccessHandler(Function1 callback, DecodedConnectResponse payload, Continuation completion)
    {
        super(2, completion);
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        // create ignores its first argument; the copy keeps the same callback and payload, so
        // every run reports the same response.
        return new ConnectSuccessHandler(this.callback, this.payload, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2)
    {
        // The first argument must be a CoroutineScope and the second a Continuation, otherwise the
        // casts throw ClassCastException.
        ConnectSuccessHandler continuation = (ConnectSuccessHandler)create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
