/*
 * Receives the outcome of the offer request made by the fyber activity and closes that activity in
 * either case, after first dismissing its loading dialog.
 */
package com.zennozo.rabbite.sdkoffers;

import android.content.Intent;
import android.os.Handler;

import offerwall.OfferCallback;
import offerwall.OfferError;

import ui.ToastRunnable;

class FyberListener implements OfferCallback {
    public final fyber activity;

    public FyberListener(fyber activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdAvailable(Intent intent) {
        fyber activity = this.activity;
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();

        }
        activity.startActivity(intent);
        // The activity finishes one second later rather than at once, after the launched offer
        // screen has been started.
        new Handler().postDelayed(new FyberFinisher(this), 1000L);
    }

    @Override
    public final void onRequestError(OfferError offerError) {
        fyber activity = this.activity;
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // The concatenation turns a null message into the text "null" instead of failing.
        String str = "" + offerError.message;
        activity.runOnUiThread(new ToastRunnable(activity, str, 0));
        activity.finish();
    }
}
