/*
 * Hands a loaded profile to a callback. The suspend lambda keeps a callback and a ProfileResponse;
 * its body first lets throwOnFailure rethrow a failed resume value, then invokes the callback with
 * a Success around the profile. invoke clones the lambda through create and runs the clone at once
 * with Unit.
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

import app.network.models.ProfileResponse;

public final class ModelContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function1 callback;
    public final ProfileResponse model;

    @Override
    public final Object invokeSuspend(Object object)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The model is wrapped without checks; a null profile still produces a Success.
        this.callback.invoke(new Success(this.model));
        return Unit.INSTANCE;
    }

    public ModelContinuation(Function1 callback, ProfileResponse model, Continuation completion)
    {
        super(2, completion);
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return new ModelContinuation(this.callback, this.model, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2)
    {
        // The casts throw ClassCastException unless given a CoroutineScope and a Continuation.
        ModelContinuation continuation = (ModelContinuation)create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
