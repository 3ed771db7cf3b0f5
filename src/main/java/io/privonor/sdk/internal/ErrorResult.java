package io.privonor.sdk.internal;

import android.content.Context;

import reporting.HttpStatusException;

/**
 * Callback for a request made on behalf of another callback: a failure is passed on to that
 * outer callback, a success is counted and told to its onFollowUpSuccess (passing the answer on
 * would run the outer action again).
 */
public final class ErrorResult extends ApiCallback {

    private final ApiCallback outer;

    public ErrorResult(ApiCallback outer, Context context) {
        super(context);
        // outer must not be null, because both failures and successes reach it.
        this.outer = outer;
    }

    @Override
    public void onError(HttpStatusException httpException) {
        // the outer callback counts the failure
        outer.onError(httpException);
    }

    @Override
    protected void countSuccess() {
        // The success is counted here, and the outer callback hears of it only through
        // onFollowUpSuccess.
        super.countSuccess();
        outer.onFollowUpSuccess();
    }
}
