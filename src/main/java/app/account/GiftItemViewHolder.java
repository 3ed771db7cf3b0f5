/*
 * Holds one category tile and turns a tap on it into navigation. On click it reads the category at
 * the holder's current position in AppSession.categories, copies its fields into a map of strings
 * and opens a GiftSelectionFragment in the home container with that map and the category's item
 * list. The adapter's fragment must be a GiftsFragment, because its activity supplies the fragment
 * manager.
 */
package app.account;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennozo.rabbite.R;

import java.util.HashMap;
import java.util.List;

import app.network.models.Category;

import session.AppSession;

public final class GiftItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final GiftAdapter adapter;
    public final ImageView imageView;

    public GiftItemViewHolder(GiftAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        imageView = (ImageView) view.findViewById(R.id.frag_gifts_item_imageView);

        // The holder itself listens for taps on the whole row view.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {

        // NO_POSITION comes back when the holder is no longer bound to the adapter, and the guard
        // keeps -1 from indexing the list.
        final int selectedItemPosition = this.getBindingAdapterPosition();

        if (selectedItemPosition != RecyclerView.NO_POSITION) {

            HashMap giftsMap = new HashMap<>();

            giftsMap.put("name", ((Category) AppSession.categories.get(selectedItemPosition)).name);
            giftsMap.put("image", ((Category) AppSession.categories.get(selectedItemPosition)).image);
            // Only the list's toString text is stored here; the real list is passed separately
            // through fragment.items below.
            giftsMap.put("items", ((Category) AppSession.categories.get(selectedItemPosition)).items.toString());
            giftsMap.put("input_desc", ((Category) AppSession.categories.get(selectedItemPosition)).inputDesc);
            // Concatenating with "" turns inputType into a string, so every value in the map is
            // text.
            giftsMap.put("input_type", "" + ((Category) AppSession.categories.get(selectedItemPosition)).inputType);

            List items = ((Category) AppSession.categories.get(selectedItemPosition)).items;

            final GiftSelectionFragment fragment = new GiftSelectionFragment();

            fragment.giftData = giftsMap;
            fragment.items = items;

            final FragmentManager supportFragmentManager = ((GiftsFragment) adapter.fragment).requireActivity().getSupportFragmentManager();
            final FragmentTransaction trans = supportFragmentManager.beginTransaction();
            // operation 2 replaces the fragment in the container
            trans.replace(R.id.home_frameLayout, fragment, "5");
            // commit runs asynchronously and there is no addToBackStack call, so Back does not
            // undo this replacement.
            trans.commit();
        }
    }
}
