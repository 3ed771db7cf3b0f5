/*
 * Emits a stored exception to a callback as a Failure. The lambda keeps the callback and the
 * exception. invokeSuspend first lets ResultKt.throwOnFailure rethrow a failed resume value and
 * then calls the callback. invoke clones through create and runs the clone synchronously with
 * Unit.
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

public final class ErrorEmitContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function1 callback;
    public final Exception error;

    @Override
    public final Object invokeSuspend(Object object)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // A null error makes the Failure constructor throw before the callback is reached.
        this.callback.invoke(new Failure(this.error));
        return Unit.INSTANCE;
    }

    public ErrorEmitContinuation(Function1 callback, Exception error, Continuation completion)
    {
        super(2, completion);
        this.callback = callback;
        this.error = error;
    }
    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return new ErrorEmitContinuation(this.callback, this.error, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2)
    {
        // Casting fails with ClassCastException unless it receives a CoroutineScope and then a
        // Continuation.
        ErrorEmitContinuation continuation = (ErrorEmitContinuation)create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
