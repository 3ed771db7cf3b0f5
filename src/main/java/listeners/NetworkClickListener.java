/*
 * Opens a social network's page when its home-screen row is tapped, using the adapter's context as
 * the activity and the network's url as the link.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import app.network.models.Network;
import app.listing.NetworkListAdapter;

import ui.MessagesAndLinks;

/** A social network row of the home screen (kind 2): opens the network's page. */
public final class NetworkClickListener implements View.OnClickListener {
    public final int kind;
    public final NetworkListAdapter adapter;
    public final Network network;

    public NetworkClickListener(int kind, NetworkListAdapter adapter, Network network) {
        this.kind = kind;
        this.adapter = adapter;
        this.network = network;
    }

    @Override
    public final void onClick(View view) {
        // The cast requires the adapter's context to be an Activity; any other context type throws
        // ClassCastException here.
        MessagesAndLinks.openLink((Activity) adapter.context, network.url);
    }
}
