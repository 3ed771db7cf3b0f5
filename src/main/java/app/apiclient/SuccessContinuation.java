/*
 * Delivers a service response to a callback. The suspend lambda captures a callback and a
 * ResponseServiceModel; when run, it rethrows a failed resume value and otherwise invokes the
 * callback with a Success holding the response. invoke builds a fresh copy through create and runs
 * it immediately with Unit.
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

import app.network.models.ResponseServiceModel;

public final class SuccessContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function1 callback;
    public final ResponseServiceModel response;

    @Override
    public final Object invokeSuspend(Object object)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The response goes through unchanged, null included, since Success accepts null data.
        this.callback.invoke(new Success(this.response));
        return Unit.INSTANCE;
    }

    public SuccessContinuation(Function1 callback, ResponseServiceModel response, Continuation completion)
    {
        super(2, completion);
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        // create ignores its value argument; every copy reports the same captured response.
        return new SuccessContinuation(this.callback, this.response, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2)
    {
        // The arguments must be a CoroutineScope and a Continuation, otherwise the casts throw
        // ClassCastException.
        SuccessContinuation continuation = (SuccessContinuation)create((CoroutineScope)object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
