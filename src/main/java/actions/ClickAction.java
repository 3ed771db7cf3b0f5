package actions;

import android.app.Dialog;
import android.view.View;

import app.account.HomeFragment;
import app.session.AppSession;

import com.zennozo.rabbite.Helper.Misc;
import com.zennozo.rabbite.MainActivity;

import java.util.Map;

import dialogbuttons.OffersListener;

/**
 * The home screen's hot card (kind 4), the privonor offer wall whose app id it shows: a tap asks
 * for the data-sharing consent, and approving opens the offer wall.
 */
public final class ClickAction implements View.OnClickListener, OffersListener {
    public final int kind;
    public final HomeFragment fragment;
    public final String appId;

    public ClickAction(int kind, HomeFragment fragment, String appId) {
        this.kind = kind;
        this.fragment = fragment;
        this.appId = appId;
    }

    @Override
    public final void onClick(View view) {
        fragment.dialog = Misc.loadingOffersOpen(fragment.requireActivity(), "attention", MainActivity.CONSENT_TEXT,
                "https://service.example/privacy", "https://service.example/terms", this);
        fragment.dialog.show();
    }

    @Override
    public final void onApprove(Dialog dialog) {
        dialog.dismiss();
        MainActivity.openOffer(fragment.requireActivity(), (Map) AppSession.networkOffers.get("aj"), fragment.code);
    }
}
