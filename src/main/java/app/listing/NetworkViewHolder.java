/*
 * Holds the icon and name views of one network row, looked up once at construction so each bind in
 * NetworkListAdapter can skip the findViewById calls.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennozo.rabbite.R;

public final class NetworkViewHolder extends RecyclerView.ViewHolder {

    public final ImageView icon;
    public final TextView name;

    public NetworkViewHolder(View view) {
        super(view);
        this.icon = view.findViewById(R.id.networkIcon);
        this.name = view.findViewById(R.id.networkName);
    }
}
