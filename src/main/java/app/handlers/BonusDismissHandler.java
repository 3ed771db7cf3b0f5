package app.handlers;

import android.app.Dialog;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.MainActivity;

import dialogbuttons.ClaimListener;

/** The welcome-bonus dialog's button: closes the dialog and loads the balance the bonus raised. */
public final class BonusDismissHandler implements ClaimListener {
    public final MainActivity activity;

    public BonusDismissHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClaim(Dialog dialog) {
        // Dismissed first, so the dialog is gone before the balance load starts.
        dialog.dismiss();
        activity.getOfferSession().loadBalance(BaseActivity.spf, new MainResultHandler(activity, 0));
    }
}
