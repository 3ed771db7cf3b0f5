/*
 * Shows a list of Network entries in a RecyclerView, one item_network row per entry, with the name
 * as text and the icon loaded by Glide. onCreateViewHolder builds a NetworkViewHolder, and
 * onBindViewHolder fills it for the entry at that position. The bind also attaches a
 * NetworkClickListener of type 2 that receives this adapter and the bound network.
 */
package app.listing;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.network.models.Network;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zennozo.rabbite.R;

import java.util.List;

import listeners.NetworkClickListener;

public final class NetworkListAdapter extends RecyclerView.Adapter {

    public final List networkList;
    public final String userId;
    public final SharedPreferences prefs;
    public final Context context;

    public NetworkListAdapter(FragmentActivity context, List networkList, String userid, SharedPreferences spf) {
        this.context = context;
        this.networkList = networkList;
        this.userId = userid;
        this.prefs = spf;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NetworkViewHolder networkViewHolder = (NetworkViewHolder) holder;
        Network network = (Network) this.networkList.get(position);
        networkViewHolder.name.setText(network.networkName);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(network.networkIcon).centerCrop()).dontAnimate())
                .into(networkViewHolder.icon);
        // A new listener is set on every bind because a recycled row can show a different network
        // each time.
        networkViewHolder.itemView.setOnClickListener(new NetworkClickListener(2, this, network));
    }

    @Override
    public final int getItemCount() {
        return this.networkList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_network, recyclerView, false);
        return new NetworkViewHolder(inflate);
    }
}
