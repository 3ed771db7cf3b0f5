/*
 * Shows the user's coin balance and a two-column grid of gift categories, with a button that opens
 * HistoryFragment. onCreateView binds the layout's views by id into a GiftsBinding and sets their
 * labels. If AppSession.categories is already filled it draws at once; otherwise it shows a
 * loading dialog and launches FetchGiftAction on the IO dispatcher. That action's result reaches a
 * GiftResultHandler of kind 0, which fills the session and calls showGifts. binding is cleared in
 * onDestroyView.
 */
package app.account;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Helper.Misc;
import com.zennozo.rabbite.R;

import bindings.GiftsBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.apiclient.FetchGiftAction;
import app.apiclient.OfferSession;

import session.AppSession;

import androidx.viewbinding.ViewBindings;

public class GiftsFragment extends Fragment {

    /**
     * Equals the mode that the GiftAdapter(GiftsFragment) constructor passes.
     */
    public static final int DEFAULT_MODE = 0;
    public Context context;
    /**
     * Kept so GiftAdapter can inflate category tiles with it.
     */
    public LayoutInflater inflater;
    public GiftsBinding binding;
    /**
     * Null until a fetch starts; GiftResultHandler dismisses it when the result arrives.
     */
    public Dialog loadingDialog = null;

    public GiftsFragment() {
    }

    public final void showGifts() {

        // With no categories the balance and grid are left as they are.
        if (AppSession.categories.isEmpty()) return;

        binding.balanceView.setText(AppSession.balance);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        // The GiftsFragment constructor of GiftAdapter selects mode 0, the category grid.
        binding.recyclerView.setAdapter(new GiftAdapter(this));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Stored before any adapter exists, because GiftAdapter reads it when creating tiles.
        this.inflater = inflater;

        final View view = inflater.inflate(R.layout.frag_gifts, container, false);
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view, for example frag_gifts_coinsT when only that lookup returns null.
        int i = R.id.frag_gifts_balView;
        final TextView balView = (TextView) ViewBindings.findChildViewById(view, R.id.frag_gifts_balView);

        if (balView != null) {

            i = R.id.frag_gifts_coinsT;
            final TextView coinsT = (TextView) ViewBindings.findChildViewById(view, R.id.frag_gifts_coinsT);

            if (coinsT != null) {

                i = R.id.frag_gifts_go_history;
                final TextView goHistView = (TextView) ViewBindings.findChildViewById(view, R.id.frag_gifts_go_history);

                if (goHistView != null) {

                    i = R.id.frag_gifts_recyclerView;
                    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.frag_gifts_recyclerView);

                    if (recyclerView != null) {

                        i = R.id.frag_gifts_selectT;
                        final TextView selectT = (TextView) ViewBindings.findChildViewById(view, R.id.frag_gifts_selectT);

                        if (selectT != null) {

                            i = R.id.frag_gifts_titleT;
                            final TextView titleT = (TextView) ViewBindings.findChildViewById(view, R.id.frag_gifts_titleT);

                            if (titleT != null) {

                                // Assumes the layout's top-level view is a NestedScrollView.
                                final NestedScrollView root = (NestedScrollView) view;

                                final GiftsBinding giftsBinding = new GiftsBinding();
                                giftsBinding.root = root;
                                giftsBinding.balanceView = balView;
                                giftsBinding.coinsLabel = coinsT;
                                giftsBinding.historyButton = goHistView;
                                giftsBinding.recyclerView = recyclerView;
                                giftsBinding.selectLabel = selectT;
                                giftsBinding.titleLabel = titleT;
                                binding = giftsBinding;

                                context = getContext();

                                final FragmentActivity activity = getActivity();

                                // Without a context or activity the root is returned with only the
                                // binding set: no labels, no click handler and no fetch.
                                if (context != null && activity != null) {

                                    binding.coinsLabel.setText(getResources().getString(R.string.your_coins));
                                    // Blank until showGifts or the handler writes the balance.
                                    binding.balanceView.setText("");
                                    binding.historyButton.setText(getResources().getString(R.string.redeem_history));
                                    binding.titleLabel.setText(getResources().getString(R.string.wdm));
                                    binding.selectLabel.setText(getResources().getString(R.string.gift_select_type));

                                    binding.historyButton.setOnClickListener(clickedView -> {

                                        final HistoryFragment fragment = new HistoryFragment();
                                        final FragmentTransaction trans = requireActivity().getSupportFragmentManager().beginTransaction();
                                        // Replaces this screen in the home container under tag "3"
                                        // without a back-stack entry.
                                        trans.replace(R.id.home_frameLayout, fragment, "3");
                                        trans.commit();
                                    });

                                    // An empty list is taken to mean "not loaded", so a server
                                    // that returns no categories causes a fresh fetch each time
                                    // this view is created.
                                    if (AppSession.categories.isEmpty()) {

                                        loadingDialog = Misc.loadingDiagExit(requireActivity());

                                        // The dialog is created per fetch and shown before the
                                        // coroutine starts, so the handler can dismiss it.
                                        if (!loadingDialog.isShowing()) loadingDialog.show();

                                        final OfferSession repository = BaseActivity.repository;
                                        final SharedPreferences prefs = BaseActivity.prefs;
                                        final GiftResultHandler handler = new GiftResultHandler(this, 0);

                                        // loads the gifts in a background coroutine and passes the result to the handler
                                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                new FetchGiftAction(prefs, repository, null, handler));

                                    } else showGifts();
                                }

                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null; getResourceName turns the id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is destroyed.
        binding = null;
    }
}
