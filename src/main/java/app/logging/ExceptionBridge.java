package app.logging;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import analytics.bridge.AnalyticsBridge;

import app.listing.OfferViewHolder;

import com.zennozo.rabbite.MainActivity;

import java.util.Map;

import dialogbuttons.OffersListener;

/**
 * One class for several small callbacks; kind tells which one. In the crash reporter's role
 * (HttpConnection.requestHeaders), owner is the analytics connector; in the home screen's (kind 16)
 * owner is a network offer's row, whose offer opens when its consent dialog is approved.
 */
public final class ExceptionBridge implements OffersListener {
    public final Object owner;
    public final int kind;

    public ExceptionBridge(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Logs an app exception event ("_ae", origin "clx") with its parameters; the analytics
     * listener's answer to it is what HttpConnection.onExceptionEvent waits for.
     */
    public final void handle(Bundle params) {
        ((AnalyticsBridge) owner).logEvent("clx", "_ae", params);
    }

    @Override
    public final void onApprove(Dialog dialog) {
        // The dialog is dismissed before the offer opens, whatever openOffer then does.
        dialog.dismiss();
        // Only valid in kind 16's role; with the analytics connector as owner this cast throws
        // ClassCastException.
        OfferViewHolder holder = (OfferViewHolder) owner;
        // The row's position is read at approval time; if the row was unbound meanwhile it is
        // RecyclerView.NO_POSITION (-1).
        Map offer = holder.owner.items.get(holder.getBindingAdapterPosition());
        MainActivity.openOffer((Activity) holder.owner.context, offer, holder.owner.userId);
    }
}
