/*
 * Reports a register result. This suspend lambda holds a callback and a DecodeRegisterResponse
 * and, when its body runs, invokes the callback with a Success wrapping that response. invoke
 * creates a copy bound to the given continuation, runs the body straight away with Unit and
 * returns Unit.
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

import app.network.models.DecodeRegisterResponse;

public final class DataReportContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function1 callback;
    public final DecodeRegisterResponse data;
    @Override
    public final Object invokeSuspend(Object object)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The response is passed as is; a null data value still yields a Success, because Success
        // accepts null.
        this.callback.invoke(new Success(this.data));
        return Unit.INSTANCE;
    }

    public DataReportContinuation(Function1 callback, DecodeRegisterResponse data, Continuation completion)
    {
        super(2, completion);
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        // Only the continuation differs between copies; the value argument is ignored.
        return new DataReportContinuation(this.callback, this.data, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2)
    {
        DataReportContinuation continuation = (DataReportContinuation)create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
