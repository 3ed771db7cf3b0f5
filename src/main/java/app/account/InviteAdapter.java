/*
 * Adapts the owning InviteFragment's items list to the referral RecyclerView, one row per HashMap
 * holding name and date strings. It reads the fragment's list live, so the callback that refills
 * the list calls notifyDataSetChanged instead of creating a new adapter.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennozo.rabbite.R;

import java.util.HashMap;

public final class InviteAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final InviteFragment fragment;

    public InviteAdapter(InviteFragment fragment) {
        super();
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(fragment.context);
    }

    @Override
    public final int getItemCount() {
        // The fragment's items must be non-null once this adapter is attached; the count callback
        // creates the list first.
        return fragment.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InviteViewHolder viewHolder = (InviteViewHolder)holder;
        viewHolder.nameView.setText((CharSequence)((HashMap)this.fragment.items.get(position)).get("name"));
        viewHolder.dateView.setText((CharSequence)((HashMap)this.fragment.items.get(position)).get("date"));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        View itemView = this.inflater.inflate(R.layout.frag_invite_item, view, false);

        InviteViewHolder viewHolder = new InviteViewHolder(itemView);

        viewHolder.nameView = itemView.findViewById(R.id.frag_invite_item_nameView);
        viewHolder.dateView = itemView.findViewById(R.id.frag_invite_item_dateView);

        return viewHolder;
    }
}
