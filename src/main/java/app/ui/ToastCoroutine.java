/*
 * A two-argument suspend block that shows a short "Please try again later" Toast for the given
 * context, then completes without ever suspending.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ToastCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToastCoroutine(this.context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ToastCoroutine coroutine = (ToastCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body directly with Unit as the prior result, so the Toast shows on
        // whichever thread calls it. Toast.makeText needs a Looper on that thread.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here, before any Toast is shown.
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.context, "Please try again later", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

}
