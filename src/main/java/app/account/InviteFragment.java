/*
 * Builds the invite screen: it shows the referral link made from the domain name and the session's
 * referral code, wires the copy and share buttons, and starts an asynchronous referral count
 * request. Results come back through InviteResponseCallback: kind 0 puts the percentage in
 * codeView and chains a history request, whose kind 1 callback fills items and attaches
 * InviteAdapter to itemsList. The list therefore starts with only a layout manager and no adapter.
 * An early return on a null context or activity leaves these views unset and sends no request.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import app.apiclient.ApiSession;
import app.apiclient.RefCountRequest;

import app.session.AppSession;

public class InviteFragment extends Fragment {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    // Instance variables
    public Context context;
    /**
     * Receives the referral percentage text, not the code, once the count request succeeds.
     */
    public TextView codeView;
    public String link;
    public TextView linkView;
    public RecyclerView itemsList;
    /**
     * Created by the count callback when null and refilled by the history callback; InviteAdapter
     * reads it directly.
     */
    public ArrayList items;

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        // Get context
        context = getContext();

        // Inflate layout
        View rootView = inflater.inflate(
                R.layout.frag_invite,
                container,
                false);

        // Check context and activity
        if (context == null || getActivity() == null) return rootView;

        // Set title text
        TextView titleView = rootView.findViewById(R.id.frag_invite_titleT);
        titleView.setText(getResources().getString(R.string.earn_extra));

        // Get the view that shows the referral percentage
        codeView = rootView.findViewById(R.id.frag_invite_pctView);

        // Set friends text
        TextView friendsView = rootView.findViewById(R.id.frag_invite_friendsT);
        friendsView.setText(getResources().getString(R.string.invite_friends));

        // Construct the link using the referral code
        link ="https://"+getString(R.string.domain_name) +"/j/" + AppSession.referralCode;

        // Get link view and set its text
        linkView = rootView.findViewById(R.id.frag_invite_linkView);
        linkView.setText(link);

        // Set copy button click listener
        View copyButton = rootView.findViewById(R.id.frag_invite_copyBtn);
        copyButton.setOnClickListener(new ReferralClickListener(this, 0));

        // Set copy text
        TextView copyView = rootView.findViewById(R.id.frag_invite_copyT);
        copyView.setText(getResources().getString(R.string.copy_link));

        // Set share button click listener
        View shareButton = rootView.findViewById(R.id.frag_invite_sahreBtn);
        shareButton.setOnClickListener(new ReferralClickListener(this,1));

        // Set share text
        TextView shareView = rootView.findViewById(R.id.frag_invite_shareT);
        shareView.setText(getResources().getString(R.string.share_link));

        itemsList = rootView.findViewById(R.id.frag_invite_recyclerView);
        itemsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // Request the referral stats; the callback fills the percentage and the invite list
        ApiSession api = BaseActivity.offerSession;
        SharedPreferences spf = BaseActivity.spf;
        InviteResponseCallback callback = new InviteResponseCallback(this, 0);
        api.getClass();
        Intrinsics.checkNotNullParameter(spf, "spf");
        // Runs RefCountRequest in a new scope on the IO dispatcher with default start, so it is
        // scheduled at once and onCreateView returns without waiting for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefCountRequest(spf, api, null, callback));


        // Return rootView
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
