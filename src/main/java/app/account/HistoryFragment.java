/*
 * Shows the user's activity history. onCreateView binds the list, title and no-data image into a
 * HistoryBinding and sets loaded. It then shows a loading dialog and launches FetchHistoryAction
 * on the IO dispatcher, whose result goes to a GiftResultHandler of kind 1. That handler either
 * attaches a HistoryAdapter or calls showEmptyState. onDestroyView clears loaded and binding, and
 * the handler checks loaded before it touches any view.
 */
package app.account;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Helper.Misc;
import com.zennozo.rabbite.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import layouts.HistoryBinding;

import app.apiclient.FetchHistoryAction;
import app.apiclient.OfferSession;

import androidx.viewbinding.ViewBindings;

public class HistoryFragment extends Fragment {

    public Context context;
    /**
     * Kept so the handler can check isFinishing before updating the views.
     */
    public FragmentActivity activity;
    public Dialog loadingDialog;
    /**
     * True only between a fully set-up onCreateView and onDestroyView.
     */
    public boolean loaded;
    public HistoryBinding binding;

    public HistoryFragment() {
    }

    /**
     * Shows the no-data image in place of the list.
     */
    public final void showEmptyState() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.frag_hist, container, false);

        int i = R.id.frag_h_hist_recyclerView;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.frag_h_hist_recyclerView);

        if (recyclerView != null) {

            i = R.id.frag_hist_titleT;
            final TextView titleT = (TextView) ViewBindings.findChildViewById(view, R.id.frag_hist_titleT);

            if (titleT != null) {

                i = R.id.no_data;
                final ImageView noDataView = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data);

                if (noDataView != null) {
                    final NestedScrollView root = (NestedScrollView) view;
                    // Passes the root, list, title and no-data image, in that order.
                    binding = new HistoryBinding(root, recyclerView, titleT, noDataView, 15);

                    context = getContext();
                    activity = getActivity();

                    // Without a context or activity the root is returned with loaded still false,
                    // so no fetch starts and no result would be shown.
                    if (context != null && activity != null) {

                        loaded = true;

                        binding.titleView.setText(getResources().getString(R.string.act_history));

                        loadingDialog = Misc.loadingDiag(requireActivity());

                        getResources().getString(R.string.you_earned);
                        getResources().getString(R.string.withdraw);

                        // The dialog is shown before the fetch, so the handler can dismiss it when
                        // the result arrives.
                        if (!loadingDialog.isShowing()) loadingDialog.show();

                        final OfferSession repository = BaseActivity.repository;
                        final SharedPreferences prefs = BaseActivity.prefs;
                        final GiftResultHandler handler = new GiftResultHandler(this, 1);

                        // loads the history in a background coroutine and passes the result to the handler
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new FetchHistoryAction(prefs, repository, null, handler));
                    }
                    return root;
                }
            }
        }

        // Reached only when a lookup returned null; i names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared together with binding, so a result that arrives late is ignored by the handler.
        loaded = false;
        binding = null;
    }
}
