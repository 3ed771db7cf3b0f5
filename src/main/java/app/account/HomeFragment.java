package app.account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import actions.ClickAction;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.R;

import handlers.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.listing.OffersAdapter;
import app.listing.NetworkListAdapter;

import app.apiclient.AuthUtils;

import app.session.AppSession;

/**
 * Home screen: network hot offers, the remaining offers and social promos, all cached in
 * AppSession between visits.
 */
public class HomeFragment extends Fragment {

    public static final int DEFAULT_TAB;

    static {
        DEFAULT_TAB = 0;
    }

    public Context context;
    public RecyclerView offersList;
    public RecyclerView socialList;
    public View rootView;
    public String code = "";
    public Dialog dialog = null;
    public LinearLayout hotOfferLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();

        // Inflate the layout for this fragment.
        rootView = inflater.inflate(R.layout.frag_main, container, false);

        // Check if context or activity is null, return if so
        if (context == null || getActivity() == null) return rootView;

        // Set the referral code
        this.code = AppSession.referralCode;

        // Set the texts for various tabs
        ((TextView)rootView.findViewById(R.id.frag_main_hotT))
                .setText(requireActivity().getString(R.string.hot_offers));
        ((TextView)rootView.findViewById(R.id.frag_main_topT))
                .setText(requireActivity().getString(R.string.top_reviewed));
        ((TextView)rootView.findViewById(R.id.frag_main_socialT))
                .setText(requireActivity().getString(R.string.social_media));

        rootView.findViewById(R.id.go_to_game).setOnClickListener(new ClickHandler(this,6));

        // Set references for the offers and social lists
         offersList = rootView.findViewById(R.id.rv_home_iyems);
        socialList  = rootView.findViewById(R.id.recyclerViewsocial);

        // Load offers into the session when it has none yet
        if (AppSession.offers.isEmpty()) {
            List loadedOffers = AuthUtils.offers;
            Intrinsics.checkNotNullParameter(loadedOffers, "value");
            // The session now shares the list object held by AuthUtils, so addAll and the removals
            // below also change AuthUtils.offers.
            AppSession.offers = loadedOffers;

            if (!AuthUtils.webOffers.isEmpty()) {
                AppSession.offers.addAll(AuthUtils.webOffers);
            }
        }

        // Separate and prioritize certain network offers for hot offers section
        if (AppSession.networkOffers.isEmpty()) {
            String offerName;
            // Matching offers move from the list into networkOffers under a short key; a later
            // offer with the same prefix replaces an earlier one under that key.
            for (int i = 0 ; i < AppSession.offers.size(); i++) {
                offerName = (String) ((Map) AppSession.offers.get(i)).get("name");

                // Offers with no name stay in the general list.
                if (offerName == null) continue;

                offerName = offerName.toLowerCase();

                if (offerName.startsWith("tapjoy")) {
                    AppSession.networkOffers.put("tj", (Map) AppSession.offers.get(i));
                    AppSession.offers.remove(i);
                    // Stepping back after a removal keeps the next element, which has moved into
                    // slot i, from being skipped.
                    i -= 1;
                } else if (offerName.startsWith("fyber")) {
                    AppSession.networkOffers.put("fy", (Map) AppSession.offers.get(i));
                    AppSession.offers.remove(i);
                    i -= 1;
                } else if (offerName.startsWith("tyrads")) {
                    AppSession.networkOffers.put("ty", (Map) AppSession.offers.get(i));
                    AppSession.offers.remove(i);
                    i -= 1;
                } else if (offerName.startsWith("privonor")) {
                    AppSession.networkOffers.put("aj", (Map) AppSession.offers.get(i));
                    AppSession.offers.remove(i);
                    i -= 1;
                }
            }
        }

        // Initialize hotOfferLayout
        hotOfferLayout = rootView.findViewById(R.id.frag_main_hot_5);

        // Show the privonor hot offer only when it has an app id
        if (AppSession.networkOffers.get("aj") != null) {
            String offerAppId = (String) ((Map)Objects.requireNonNull(AppSession.networkOffers.get("aj"))).get("app_id");
            if (offerAppId == null || offerAppId.isEmpty()) {
                // 8 is View.GONE, so the hidden card takes no space.
                hotOfferLayout.setVisibility(View.GONE);
            } else {
                TextView PrivoNorTitle    = rootView.findViewById(R.id.frag_main_hot_5_titleView);
                TextView PrivoNorDesc    = rootView.findViewById(R.id.desc_tasks);
                TextView PrivoNorEarn     = rootView.findViewById(R.id.frag_main_hot_5_earnT);
                TextView PrivoNorStart    = rootView.findViewById(R.id.frag_main_hot_5_startT);
                ImageView PrivoNorImageView = rootView.findViewById(R.id.frag_main_hot_5_imageView);

                PrivoNorEarn.setText((CharSequence)"goooo");
                PrivoNorStart.setText(requireActivity().getString(R.string.let_us_start));

                PrivoNorTitle.setText(
                        (CharSequence)((Map)Objects
                                .requireNonNull(AppSession.networkOffers.get("aj"))).get("title"));
                PrivoNorDesc.setText(
                        (CharSequence)((Map)Objects
                                .requireNonNull(AppSession.networkOffers.get("aj"))).get("description"));

                // The app id is handed to the click action so the tap can open this offer.
                hotOfferLayout.setOnClickListener(new ClickAction(4,this,offerAppId));
            }
        } else {
            hotOfferLayout.setVisibility(View.GONE);
        }

        // Show network offers when there are any
        if (!AppSession.networkOffers.isEmpty()) {
            requireActivity();
            // Set the layout manager to the RecyclerView
            offersList.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
            // Create an adapter for the RecyclerView with requireActivity(), dialog, networkOffers, and code
            OffersAdapter adapter = new OffersAdapter(requireActivity(), dialog, (HashMap) AppSession.networkOffers, code);
            // Set the adapter to the RecyclerView
            offersList.setAdapter(adapter);
        }

        // Show the remaining offers when there are any
        if (!AppSession.offers.isEmpty()) {
            // Get reference to the RecyclerView
            RecyclerView recyclerView = rootView.findViewById(R.id.frag_main_recyclerView);
            // Set the layout manager to the RecyclerView
            recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
            // Set the adapter to the RecyclerView
            recyclerView.setAdapter(new OfferAdapter(this, AppSession.offers));
        }

        // Fetch the social promos when none are cached, otherwise list them
        if (AppSession.socials.isEmpty()) {
            BaseActivity.offerSession.loadSocialNetworks(BaseActivity.spf, new GiftResultHandler(this,2));

        } else {
            // Set up RecyclerView for social offers
            requireActivity();
            // Orientation 0 is horizontal.
            socialList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            NetworkListAdapter socialAdapter = new NetworkListAdapter(
                    requireActivity(),
                    AppSession.socials,
                    AppSession.referralCode,
                    BaseActivity.spf
            );
            socialList.setAdapter(socialAdapter);
        }

        return rootView;
    }

}
