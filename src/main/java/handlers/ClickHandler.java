/*
 * One click listener for two screens, with kind choosing the action; the adapter-and-service
 * constructor feeds the privacy-policy link, and the fragment constructor feeds the game launch.
 */
package handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.account.HomeFragment;
import app.network.models.ServiceModel;
import app.listing.ExpandableServiceAdapter;

import com.zennozo.rabbite.Activities.HomeGame;

import ui.MessagesAndLinks;

/**
 * Kind 2: a consent service's info row opens the service's privacy policy. Kind 6: the home
 * screen's game button opens the game.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final ServiceModel service;

    public ClickHandler(int kind, ExpandableServiceAdapter adapter, ServiceModel service) {
        this.kind = kind;
        this.owner = adapter;
        this.service = service;
    }

    public ClickHandler(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
        // service stays null, so this constructor must be paired with kind 6, the branch that
        // never reads it.
        this.service = null;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 6 goes to the link branch, which casts owner to the adapter and
        // reads service, so a fragment-built handler with another kind throws there.
        if (kind == 6) {
            HomeFragment fragment = (HomeFragment) owner;
            // requireActivity throws if the fragment is no longer attached when the click arrives.
            fragment.startActivity(new Intent(fragment.requireActivity(), HomeGame.class));
        } else {
            MessagesAndLinks.openLink((Activity) ((ExpandableServiceAdapter) owner).context, service.privacyPolicy);
        }
    }
}
