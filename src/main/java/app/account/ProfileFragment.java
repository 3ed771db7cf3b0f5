/*
 * Builds the account screen. It shows a shimmer placeholder, wires each row to a
 * ProfileClickListener mode, and requests the profile with an AccountStateObserver in mode 1. That
 * observer later fills the name and code and reveals the content. The views and the loading dialog
 * are public so the observer and the listeners can reach them, which means they must be assigned
 * before loadProfile is called at the end of onCreateView.
 */
package app.account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Helper.Misc;
import com.zennozo.rabbite.R;

public class ProfileFragment extends Fragment {

    public Context context;
    public FragmentActivity activity;
    /**
     * Shown and dismissed by AccountStateObserver; once onCreateView finishes, it holds the dialog
     * from loadingDiagExit.
     */
    public Dialog loadingDialog;

    /**
     * Stays visible until the profile reply arrives; the observer then hides it and shows
     * contentLayout.
     */
    public ShimmerFrameLayout shimmerView;
    public LinearLayout contentLayout;

    public TextView nameView;
    public TextView codeView;

    public Dialog exitDialog = null;

    public static final int NO_ACTION = 0;

    public ProfileFragment() { }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        activity = getActivity();
        View view = inflater.inflate(R.layout.frag_profile, container, false);
        // Without a context or an activity, the layout is returned unfilled and no profile request
        // is made.
        if (context == null || activity == null) {
            return view;
        }
        loadingDialog = Misc.loadingDiag(requireActivity());

        shimmerView = view.findViewById(R.id.shimmer_view);
        contentLayout = view.findViewById(R.id.content_layout);

        // Shimmer starts only if an animator exists, is not running and the drawable is attached.
        // Start the shimmer animation
        shimmerView.startShimmer();

        TextView titleView = view.findViewById(R.id.frag_profile_titleT);
        titleView.setText(getResources().getString(R.string.my_account));

        ShapeableImageView avatarView = view.findViewById(R.id.frag_profile_avatarView);

        nameView = view.findViewById(R.id.frag_profile_nameView);
        // Each row gets its own listener mode: name 0, privacy 1, terms 2, delete 3, sign out 4
        // and the change-approve row 5.
        nameView.setOnClickListener(new ProfileClickListener(this, 0));

        codeView = view.findViewById(R.id.frag_profile_codeView);

        TextView privacyTitle = view.findViewById(R.id.frag_profile_privacyT);
        privacyTitle.setText(getResources().getString(R.string.privacy_policy));
        view.findViewById(R.id.frag_profile_privacy)
                .setOnClickListener(new ProfileClickListener(this, 1));

        TextView termsTitle = view.findViewById(R.id.frag_profile_termsT);
        termsTitle.setText(getResources().getString(R.string.terms_of_use));
        view.findViewById(R.id.frag_profile_terms)
                .setOnClickListener(new ProfileClickListener(this, 2));

        TextView dataDeleteTitle = view.findViewById(R.id.frag_profile_delT);
        dataDeleteTitle.setText(getResources().getString(R.string.delete_account));
        view.findViewById(R.id.frag_profile_del)
                .setOnClickListener(new ProfileClickListener(this, 3));

        TextView logoutTitle = view.findViewById(R.id.frag_profile_logoutT);
        logoutTitle.setText(getResources().getString(R.string.sign_out));
        view.findViewById(R.id.frag_profile_logout)
                .setOnClickListener(new ProfileClickListener(this, 4));

        view.findViewById(R.id.frag_profile_change_approve).setOnClickListener(new ProfileClickListener(this, 5));

        // Replaces the dialog created above, so this is the one the observer and the listeners act
        // on.
        loadingDialog = Misc.loadingDiagExit(requireActivity());

        // Issued last, so every field the observer touches is already set when the reply arrives.
        BaseActivity.offerSession.loadProfile(BaseActivity.prefs, new AccountStateObserver(this, 1));
        return view;
    }
}
