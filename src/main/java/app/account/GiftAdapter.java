/*
 * A RecyclerView adapter that serves two screens, chosen by the mode field. In mode 0 it shows one
 * image per category from AppSession.categories inside a GiftsFragment. In any other mode it lists
 * the items of a GiftSelectionFragment with their points, amount and the selected gift's image.
 * onCreateViewHolder, onBindViewHolder and getItemCount all switch on the same mode, so the mode
 * and the concrete type of the fragment must agree or the casts throw ClassCastException.
 */
package app.account;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.zennozo.rabbite.R;

import app.network.models.Category;
import app.network.models.Item;

import session.AppSession;

/** Mode 0 lists the gift categories, mode 1 the items of the selected gift. */
public final class GiftAdapter extends RecyclerView.Adapter {

    /**
     * 0 selects the category grid; every other value falls into the default branches.
     */
    public int mode;
    /**
     * Cast to GiftsFragment or GiftSelectionFragment by mode, whose inflater, context, items and
     * giftData fields are read.
     */
    public final Fragment fragment;

    public GiftAdapter(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public GiftAdapter(final GiftsFragment fragment) {
        this(fragment, 0);
    }

    public GiftAdapter(final GiftSelectionFragment fragment) {
        this(fragment, 1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (mode) {

            case 0:
                // Uses the fragment's stored inflater with attachToRoot false, because
                // RecyclerView attaches the row itself.
                return new GiftItemViewHolder(this, ((GiftsFragment) fragment).inflater.inflate(R.layout.frag_gifts_item, parent, false));

            default:
                return new GiftSelectionViewHolder(this, ((GiftSelectionFragment) fragment).inflater.inflate(R.layout.frag_gift_selection_item, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder boundViewHolder, int i) {

        switch (mode) {

            case 0:
                ((RequestBuilder) ((RequestBuilder) Glide.with(((GiftsFragment) fragment).context)
                        .load(((Category) AppSession.categories.get(i)).image)
                        .centerCrop()).dontAnimate())
                        .into(((GiftItemViewHolder) boundViewHolder).imageView);
                // The image of the category at position i is loaded centre-cropped with no
                // transition animation.
                return;

            default:
                final GiftSelectionViewHolder currentHolder = (GiftSelectionViewHolder) boundViewHolder;
                // Position i indexes the fragment's own items list, the same list getItemCount
                // sizes.
                final Item item = (Item) ((GiftSelectionFragment) fragment).items.get(i);
                currentHolder.pointsView.setText(String.valueOf(item.points));
                currentHolder.amountView.setText(item.amount);

                ((RequestBuilder) ((RequestBuilder) Glide.with(((GiftSelectionFragment) fragment).context)
                        .load((String) ((GiftSelectionFragment) fragment).giftData.get("image"))
                        .centerCrop()).dontAnimate())
                        .into(currentHolder.imageView);
                return;
        }
    }

    @Override
    public final int getItemCount() {

        switch (mode) {

            case 0:
                // Counts from the shared session list that binding indexes, so both stay
                // consistent only while that list is not replaced between calls.
                return AppSession.categories.size();

            default:
                return ((GiftSelectionFragment) fragment).items.size();
        }
    }
}
