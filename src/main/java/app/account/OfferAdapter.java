/*
 * Lists the general offers on the home screen, binding each map's title, description and image
 * into an OfferViewHolder. The list is kept by reference, so changes to it show only after the
 * adapter is notified.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zennozo.rabbite.R;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class OfferAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final HomeFragment fragment;
    public final List offers;

    public OfferAdapter(HomeFragment fragment, List offers) {
        super();
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(fragment.context);

        fragment.context.getPackageName();

        this.offers = offers;
    }

    @Override
    public final int getItemCount() {
        return offers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder viewHolder = (OfferViewHolder) holder;

        viewHolder.titleView.setText((CharSequence)((Map)offers.get(position)).get("title"));

        String desc = (String) ((Map)offers.get(position)).get("description");
        // A missing description throws NullPointerException here, failing the bind.
        Objects.requireNonNull(desc);
        if (desc.contains("@@@")) {
            String journey = (String) ((Map)offers.get(position)).get("description");
            Objects.requireNonNull(journey);

            // A description holding "@@@" is split into an earn text and a how-to text; a string
            // that ends in "@@@" keeps an empty how-to text.
            String[] splitJourney = journey.split("@@@", -1);

            // For "Earn 500@@@Install and play" the earn text is "Earn 500" and the how-to text is
            // "Install and play"; parts after a second "@@@" are ignored.
            viewHolder.earnView.setText(splitJourney[0]);
            viewHolder.howToView.setText(splitJourney[1]);
        } else {
            // Without the separator, the whole description becomes the earn text and the how-to
            // text is fixed.
            viewHolder.howToView.setText((CharSequence)"100K coins");
            viewHolder.earnView.setText((CharSequence)((Map)offers.get(position)).get("description"));
        }

        // The start label is fixed, then Glide loads the map's image URL center-cropped with no
        // animation into the row.
        viewHolder.startView.setText((CharSequence)"Let's Start");
        ((RequestBuilder)((RequestBuilder)Glide.with(fragment.context).load((String)((Map)offers.get(position)).get("image")).centerCrop()).dontAnimate()).into(viewHolder.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfferViewHolder(this, this.inflater.inflate(R.layout.frag_main_item, parent, false));
    }
}
