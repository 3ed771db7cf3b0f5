/*
 * Reports a response that could not be decoded. When run, it prefixes the captured error's
 * getMessage() with "Error decoding response: ", wraps that text in a new Exception and gives the
 * callback a Failure holding it. invoke makes a fresh instance through create and runs
 * invokeSuspend at once with Unit.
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

import util.StringConcatKt;

public final class DecodeErrorHandler extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function1 callback;
    public final Exception error;

    @Override
    public final Object invokeSuspend(Object object)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // This uses getMessage() rather than getLocalizedMessage(). The original error object is
        // dropped and only its text is carried forward.
        String message = StringConcatKt.concat("Error decoding response: ", error.getMessage());
        callback.invoke(new Failure(new Exception(message)));
        return Unit.INSTANCE;
    }

    public DecodeErrorHandler(Function1 callback, Exception error, Continuation completion)
    {
        super(2, completion);
        this.callback = callback;
        this.error = error;
    }
    @Override
    public final Continuation create(Object object, Continuation completion)
    {
        return new DecodeErrorHandler(this.callback, this.error, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2)
    {
        // The casts require a CoroutineScope and a Continuation, otherwise they throw
        // ClassCastException.
        DecodeErrorHandler continuation = (DecodeErrorHandler)create((CoroutineScope)object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
