/*
 * Closes the approved dialog, then reads the offer map at the holder's position from its adapter
 * and passes it, the fragment's activity and the fragment's code to MainActivity.openOffer.
 */
package callbacks;

import android.app.Dialog;

import app.account.OfferViewHolder;

import com.zennozo.rabbite.MainActivity;

import java.util.Map;

import dialogbuttons.OffersListener;

/** Approval of an offer row's consent dialog (kind 16): the row's offer opens. */
public final class IndexedCallback implements OffersListener {
    public final OfferViewHolder holder;
    public final int kind;

    public IndexedCallback(OfferViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onApprove(Dialog dialog) {
        dialog.dismiss();
        // The position is read when the dialog is approved, not when the row was bound.
        Map offer = (Map) holder.adapter.offers.get(holder.getBindingAdapterPosition());
        MainActivity.openOffer(holder.adapter.fragment.requireActivity(), offer, holder.adapter.fragment.code);
    }
}
