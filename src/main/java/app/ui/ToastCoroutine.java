package app.ui;

import android.content.Context;
import android.widget.Toast;

import continuations.ContinuationHandle;

import coroutines.TaskScope;

import functions.SuspendingAction;

import lambdas.SuspendBlock;

import runtime.UnitValue;

import support.ResultChecks;

import suspension.SuspendState;

/**
 * Suspend block with arity 2 that shows a fixed toast and completes without suspending.
 */
public final class ToastCoroutine extends SuspendBlock implements SuspendingAction {
    public final Context context;

    public ToastCoroutine(Context context, ContinuationHandle continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new ToastCoroutine(this.context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation runs on a fresh copy bound to the given completion.
        ToastCoroutine coroutine = (ToastCoroutine) create((TaskScope) p1, (ContinuationHandle) p2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so no toast is shown in that case.
        ResultChecks.throwOnFailure(result);
        Toast.makeText(this.context, "Please try again later", Toast.LENGTH_SHORT).show();
        return UnitValue.INSTANCE;
    }

}
