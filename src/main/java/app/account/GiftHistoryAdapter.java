/*
 * Binds gift history records from the fragment's gifts map into list rows, splitting each record
 * string into sender, amount, status and image. Rows are looked up by their position turned into a
 * String key, so the map must hold keys "0" up to size minus one. The status colors are resolved
 * once in the constructor from the fragment's context.
 */
package app.account;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import com.zennozo.rabbite.R;

import java.util.Objects;

public final class GiftHistoryAdapter extends RecyclerView.Adapter {
    public final GiftHistoryFragment fragment;

    public final int rejectedColor;
    public final int completedColor;
    public final int pendingColor;

    public final String pendingText;
    public final String completedText;
    public final String rejectedText;

    public final String statusPrefix;

    public GiftHistoryAdapter(GiftHistoryFragment fragment) {
        this.fragment = fragment;

        // Needs fragment.context, which is set only when the fragment's onCreateView gets past its
        // null check.
        rejectedColor = ContextCompat.getColor(fragment.context, R.color.red_1);
        completedColor = ContextCompat.getColor(fragment.context, R.color.green_1);
        pendingColor = ContextCompat.getColor(fragment.context, R.color.white_aa);

        pendingText = "pending";
        completedText = "completed";
        rejectedText = "rejected";

        statusPrefix = "status";
    }

    @Override
    public final int getItemCount() {
        return fragment.gifts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftHistoryViewHolder tolder = ((GiftHistoryViewHolder)holder);
        // Records are split on ";@". Part 0 holds the sender and an optional "[amount]", part 1
        // the status code and part 3 the image source. The record "Shop[5];@1;@Sent;@x" shows
        // sender "Shop", amount "5" and status "completed".
        String gift = (String) fragment.gifts.get(String.valueOf(position));
        String[] giftData = Objects.requireNonNull(gift).split(";@");
        String[] info = giftData[0].split("\\[");

        // Glide crops the image to the view and loads it with no transition animation.
        com.bumptech.glide.RequestBuilder requestCreator = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment.context).load(giftData[3]).centerCrop();
        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) requestCreator.dontAnimate();
        requestBuilder.into(tolder.imageView);

        tolder.fromView.setText(info[0]);
        // A record without an amount must not keep a recycled row's amount.
        tolder.amountView.setText("");
        if (info.length > 1) {
            // Splitting on "[" leaves the closing bracket on the amount, so it is removed here.
            String amount = info[1].replace("]", "");
            tolder.amountView.setText(amount);
        }

        String prefix = statusPrefix + " ";
        tolder.statusPrefixView.setText(prefix);

        // Any code other than 0, 1 or 2 leaves the status view with the text and color the
        // recycled row last had.
        switch (Objects.requireNonNull(giftData[1])) {
            case "0":
                tolder.statusView.setText(pendingText);
                tolder.statusView.setTextColor(pendingColor);
                break;
            case "1":
                tolder.statusView.setText(completedText);
                tolder.statusView.setTextColor(completedColor);
                break;
            case "2":
                tolder.statusView.setText(rejectedText);
                tolder.statusView.setTextColor(rejectedColor);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the inflater that the fragment created in onCreateView.
        View view = fragment.inflater.inflate(R.layout.frag_gift_hist_item, parent, false);
        return new GiftHistoryViewHolder(this, view);
    }
}
