/*
 * Binds one option tile and opens the redeem dialog when it is tapped. A tap copies the gift's
 * details and the chosen Item's points, amount and id into the fragment. On first use it builds
 * the dialog and wires cancel and redeem to RedeemDialogClickListener; after that it refreshes the
 * existing dialog's views. The dialog's buttons read fragment.inputType and fragment.amount only
 * when clicked, so updating those fields is what points a reused dialog at the new choice.
 */
package app.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zennozo.rabbite.Helper.Misc;
import com.zennozo.rabbite.R;

import app.network.models.Item;

public final class GiftSelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final GiftAdapter adapter;

    public final ShapeableImageView imageView;
    public final TextView pointsView;
    public final TextView amountView;

    public GiftSelectionViewHolder(GiftAdapter adapter, View item) {
        super(item);

        this.adapter = adapter;

        imageView = item.findViewById(R.id.frag_gift_selection_imageView);
        pointsView = item.findViewById(R.id.frag_gift_selection_ptsView);
        amountView = item.findViewById(R.id.frag_gift_selection_amtView);

        item.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int itemPosition = getBindingAdapterPosition();

        // -1 is RecyclerView.NO_POSITION, which is returned while the row is being removed or not
        // yet laid out; a tap then does nothing.
        if (itemPosition != -1) {

            GiftSelectionFragment fragment = (GiftSelectionFragment) adapter.fragment;

            String image = (String) fragment.giftData.get("image");
            String name = (String) fragment.giftData.get("name");
            // Joins points and amount with " = " after a leading space, so points 100 and amount 5
            // give " 100 = 5".
            String pointsText = " " + ((Item) fragment.items.get(itemPosition)).points + " = " + ((Item) fragment.items.get(itemPosition)).amount;
            String inputDesc = (String) fragment.giftData.get("input_desc");
            String inputType = (String) fragment.giftData.get("input_type");
            // The Item's id, not its amount, is what goes into fragment.amount and is sent with
            // the redeem request.
            String amount = "" + ((Item) fragment.items.get(itemPosition)).id;

            fragment.inputType = inputType;
            fragment.amount = amount;

            if(fragment.redeemDialog == null) {
                // Built only on the first tap; later taps take the else branch.
                fragment.redeemDialog = Misc.decoratedDiag(fragment.context, R.layout.dialog_gift, 0.8f);

                // Back press and outside taps do not close the dialog; only the cancel button or a
                // redeem that passes validation does.
                fragment.redeemDialog.setCancelable(false);

                fragment.imageView = fragment.redeemDialog.findViewById(R.id.dialog_redeem_imageView);

                com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.get().load(image);
                // A failed image load shows the warning drawable.
                requestCreator.error(R.drawable.ic_warning);
                requestCreator.into(fragment.imageView);

                fragment.titleView = fragment.redeemDialog.findViewById(R.id.dialog_redeem_title);
                fragment.titleView.setText(name);

                fragment.subTitleView = fragment.redeemDialog.findViewById(R.id.dialog_redeem_subTitle);
                fragment.subTitleView.setText(pointsText);

                fragment.descView = fragment.redeemDialog.findViewById(R.id.dialog_redeem_desc);
                fragment.descView.setText(Misc.html(inputDesc));

                fragment.inputView = fragment.redeemDialog.findViewById(R.id.dialog_redeem_edittext);
                fragment.inputView.setHint(fragment.getResources().getString(R.string.write_here));

                // Runs after fragment.inputType was set above, so the EditText is styled for this
                // option.
                fragment.applyInputStyle();

                TextView closeBtn = fragment.redeemDialog.findViewById(R.id.dialog_redeem_close);
                closeBtn.setText(fragment.getResources().getString(R.string.cancel));
                // Mode 0 only dismisses the dialog, while mode 1 validates the input and posts the
                // redeem request.
                closeBtn.setOnClickListener(new RedeemDialogClickListener(fragment, 0));

                TextView redeemBtn = fragment.redeemDialog.findViewById(R.id.dialog_redeem_btn);
                redeemBtn.setText(fragment.getResources().getString(R.string.redeem));
                redeemBtn.setOnClickListener(new RedeemDialogClickListener(fragment, 1));

            }else {

                // On reuse, the same views receive the new image, texts and input style, and the
                // listeners attached at creation stay in place.
                com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.get().load(image);
                requestCreator.error(R.drawable.ic_warning);
                requestCreator.into(fragment.imageView);

                fragment.titleView.setText(name);
                fragment.subTitleView.setText(pointsText);
                fragment.descView.setText(Misc.html(inputDesc));
                fragment.applyInputStyle();
            }

            fragment.redeemDialog.show();
        }
    }
}
