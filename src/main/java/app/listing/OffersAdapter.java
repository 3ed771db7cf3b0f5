/*
 * Shows offers in a RecyclerView using rv_home_item rows held by OfferViewHolder, where each offer
 * is a Map read by string keys. The constructor copies the values of the offers map into a list,
 * so rows appear in the map's iteration order, which HashMap does not fix. onCreateViewHolder
 * wires the row views and click handler once per holder. onBindViewHolder then only writes the
 * text and loads the image for the current offer.
 */
package app.listing;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zennozo.rabbite.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class OffersAdapter extends RecyclerView.Adapter {

    public final ArrayList<Map> items;
    public final Context context;
    /**
     * Not final because OfferViewHolder.onClick replaces it with the dialog it opens.
     */
    public Dialog dialog;
    public final String userId;

    public OffersAdapter(FragmentActivity context, Dialog dialog, HashMap<String, Map> offers, String userid) {
        this.context = context;
        // The list is a copy taken at construction, so offers added to the map afterwards do not
        // appear.
        this.items = new ArrayList<>(offers.values());
        this.dialog = dialog;
        this.userId = userid;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final OfferViewHolder hold = (OfferViewHolder)holder;
        final Map list_data = items.get(position);

        hold.title.setText((CharSequence) list_data.get("title"));
        // The description value is shown in the earn view, with an empty string used when the key
        // is absent.
        CharSequence text = (CharSequence) list_data.getOrDefault("description", "");
        hold.earn.setText(text);
        // The button label is the same fixed text for every offer.
        hold.startButton.setText("Let's Start");

        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load((String) list_data.get("image")).centerCrop()).dontAnimate())
                .into(hold.image);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.rv_home_item, recyclerView, false);
        OfferViewHolder holder = new OfferViewHolder(view);
        holder.owner = this;
        holder.image = view.findViewById(R.id.frag_main_hot_1_imageView);
        holder.title = view.findViewById(R.id.frag_main_hot_1_titleView);
        holder.earn = view.findViewById(R.id.frag_main_hot_1_earnT);
        holder.startButton = view.findViewById(R.id.frag_main_hot_1_startT);
        // Set once per holder, not in onBindViewHolder, because onClick does not depend on which
        // position the row shows.
        view.setOnClickListener(holder);
        return holder;
    }
}
