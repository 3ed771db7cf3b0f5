/*
 * An adapter for history rows built by GiftResultHandler. Each item is a HashMap with the string
 * keys "type", "amt", "title", "network" and "date". onCreateViewHolder inflates a row and fills
 * the text fields of HistoryViewHolder. onBindViewHolder picks the row's title by the type of the
 * entry.
 */
package app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennozo.rabbite.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class HistoryAdapter extends RecyclerView.Adapter {

    public final ArrayList items;
    public final LayoutInflater inflater;
    public final Context context;

    public HistoryAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = inflater.inflate(R.layout.frag_hist_item, parent, false);
        final HistoryViewHolder holder = new HistoryViewHolder(view);

        holder.earnedText = (TextView) view.findViewById(R.id.frag_hist_item_earnT);
        holder.pointsText = (TextView) view.findViewById(R.id.frag_hist_item_ptsView);
        holder.dateText = (TextView) view.findViewById(R.id.frag_hist_item_dateView);
        holder.titleText = (TextView) view.findViewById(R.id.frag_hist_item_titleView);
        holder.withdrawText = (TextView) view.findViewById(R.id.frag_hist_item_wdView);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder boundViewHolder, int position) {

        final HistoryViewHolder currentHolder = (HistoryViewHolder) boundViewHolder;
        final HashMap entry = (HashMap) items.get(position);

        // Reset on each bind because holders are recycled; the branches below may overwrite
        // withdrawText.
        currentHolder.earnedText.setText(context.getString(R.string.you_earned));
        currentHolder.withdrawText.setText(context.getString(R.string.withdraw));

        // "redeem" is tested first, so a type that contains both words takes this branch; a null
        // type throws here.
        if (((String) entry.get("type")).contains("redeem")) {

            // The amount is shown with a plus sign, so "25" appears as "+25".
            currentHolder.pointsText.setText("+" + (String) entry.get("amt"));
            currentHolder.withdrawText.setText((CharSequence) entry.get("type"));
            currentHolder.titleText.setText((CharSequence) entry.get("title"));

        } else if (((String) Objects.requireNonNull(entry.get("type"))).contains("activity")) {

            currentHolder.pointsText.setText("+" + (String) entry.get("amt"));
            currentHolder.titleText.setText((CharSequence) entry.get("network"));
            currentHolder.withdrawText.setText((CharSequence) entry.get("type"));
        }

        // Dates come as "yyyy-MM-dd HH:mm:ss", and splitting on the space keeps only the
        // "yyyy-MM-dd" part.
        final String date = ((String) entry.get("date")).split(" ")[0];
        currentHolder.dateText.setText(date);

        // Setting a listener makes the view clickable, though the click itself does nothing.
        currentHolder.withdrawText.setOnClickListener(new NoOpClickListener());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
