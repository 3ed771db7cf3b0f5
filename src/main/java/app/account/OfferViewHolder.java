/*
 * Binds the views of one general offer row and makes the whole row clickable. A tap shows the same
 * data-sharing notice for every row, since onClick never reads the row's position; the notice's
 * follow-up is handed to IndexedCallback with code 16.
 */
package app.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.IndexedCallback;

import com.zennozo.rabbite.Helper.Misc;
import com.zennozo.rabbite.R;

public final class OfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView earnView;
    public final TextView startView;
    public final TextView howToView;

    public final OfferAdapter adapter;

    public OfferViewHolder(OfferAdapter offerAdapter, View view) {
        super(view);

        this.adapter = offerAdapter;
        // Views are looked up once per holder and reused across binds.
        this.titleView = view.findViewById(R.id.frag_main_item_titleView);
        this.imageView = view.findViewById(R.id.frag_main_item_imageView);
        this.earnView = view.findViewById(R.id.frag_main_item_earnT);
        this.startView = view.findViewById(R.id.frag_main_item_startT);
        this.howToView = view.findViewById(R.id.how_to_earn);

        // The holder is its own listener, so each recycled row keeps the same click handling.
        view.setOnClickListener((View.OnClickListener) this);
    }

    @Override
    public void onClick(View view) {
        // Build and show the data-sharing notice dialog
        OfferAdapter adapter = this.adapter;
        HomeFragment fragment = adapter.fragment;
        // The dialog is stored on HomeFragment, replacing any earlier one, and show is then called
        // on that stored reference.
        fragment.dialog = Misc.loadingOffersOpen(fragment.getActivity(),
                "attention",
                "Our App may store, access or share your personal data such as\n name, advertising ID (GAID), IP addresses, approximate location\n with our partners and suppliers to provide \n a personalized experience and enable currency generation. \nPlease note that you can change your\n preferences at any time by going to your profile page \nand clicking on Privacy Policy Settings\n and then changing according to your desires.",
                "https://service.example/privacy",
                "https://service.example/terms",
                new IndexedCallback(this,16));

        adapter.fragment.dialog.show();
    }
}
