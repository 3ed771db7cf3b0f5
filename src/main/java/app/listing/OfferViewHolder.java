/*
 * Holds one offer row's views and opens a consent notice when the row is clicked. The click builds
 * a dialog through Misc.loadingOffersOpen from the owning adapter's context, a notice text,
 * privacy and terms addresses, and an ExceptionBridge of type 16 that wraps this holder. The
 * dialog is then stored on the adapter and shown.
 */
package app.listing;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.ExceptionBridge;

import com.google.android.material.imageview.ShapeableImageView;
import com.zennozo.rabbite.Helper.Misc;

/**
 * Its fields are filled by OffersAdapter.onCreateViewHolder after construction. owner must be set
 * before any click, or onClick throws NullPointerException.
 */
public final class OfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ShapeableImageView image;
    public TextView title;
    public TextView earn;
    public TextView startButton;
    public OffersAdapter owner;

    public OfferViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onClick(View v) {
        // The cast to Activity holds because OffersAdapter only takes a FragmentActivity. Storing
        // the dialog on the shared adapter replaces any earlier one, so the adapter keeps only the
        // notice opened most recently.
        owner.dialog = Misc.loadingOffersOpen((Activity) owner.context, "attention",
                "Our App may store, access or share your personal data such as\n" +
                        " name, advertising ID (GAID), IP addresses, approximate location\n" +
                        " with our partners and suppliers to provide \n"+
                        " a personalized experience and enable currency generation. \n" +
                        "Please note that you can change your\n" +
                        " preferences at any time by going to your profile page \n"+
                        "and clicking on Privacy Policy Settings\n"+
                        " and then changing according to your desires.",
                "https://offers.example/privacy",
                "https://offers.example/terms",
                new ExceptionBridge(this, 16));

        owner.dialog.show();
    }
}
