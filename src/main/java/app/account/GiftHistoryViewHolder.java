/*
 * Holds the views of one gift history row. On a tap, it shows the message part of that row's
 * record as a toast when the part is not empty. The record is read from the fragment through the
 * adapter, using the same position-as-String key the adapter binds with.
 */
package app.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennozo.rabbite.R;

import ui.MessagesAndLinks;

public final class GiftHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final GiftHistoryAdapter adapter;

    public final ImageView imageView;
    public final TextView fromView;
    public final TextView amountView;
    public final TextView statusView;
    public final TextView statusPrefixView;

    public GiftHistoryViewHolder (GiftHistoryAdapter adapter, View item) {
        super(item);

        this.adapter = adapter;

        imageView = item.findViewById(R.id.frag_gift_hist_item_imageView);
        fromView = item.findViewById(R.id.frag_gift_hist_item_fromView);
        statusView = item.findViewById(R.id.frag_gift_hist_item_statusView);
        amountView = item.findViewById(R.id.frag_gift_hist_item_amtView);
        statusPrefixView = item.findViewById(R.id.frag_gift_hist_item_statusPrefix);

        item.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The key is the row's current adapter position, so the third row reads key "2".
        String key = String.valueOf(getBindingAdapterPosition());
        GiftHistoryFragment fragment = adapter.fragment;

        String gift = (String) fragment.gifts.get(key);
        String[] giftData = gift.split(";@");
        // For "Shop[5];@1;@Sent;@x", part 2 is "Sent", and that is what the toast shows; an empty
        // part 2 shows nothing.
        if (!giftData[2].isEmpty()) {
            MessagesAndLinks.showToast(fragment.context, giftData[2], false);
        }
    }
}
