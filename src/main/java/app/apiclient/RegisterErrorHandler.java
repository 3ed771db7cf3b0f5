/*
 * Reports a registration error to a callback. The suspend lambda stores the callback and the
 * exception; its body checks the resume value with throwOnFailure and then invokes the callback
 * with a Failure around that exception. invoke creates a copy for the supplied continuation and
 * runs it immediately with Unit.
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

public final class RegisterErrorHandler extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function1 callback;
    public final Exception error;

    @Override
    public final Object invokeSuspend(Object object)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The exception is passed unchanged; if it is null, the Failure constructor throws.
        this.callback.invoke(new Failure(this.error));
        return Unit.INSTANCE;
    }

    public RegisterErrorHandler(Function1 callback, Exception error, Continuation completion)
    {
        super(2, completion);
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return new RegisterErrorHandler(this.callback, this.error, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2)
    {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        RegisterErrorHandler continuation = (RegisterErrorHandler)create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
