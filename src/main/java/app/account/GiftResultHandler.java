/*
 * A Function1 callback that takes the ApiResult of a background request and updates the screen
 * that started it. kind decides which fragment type owner is cast to and which response model
 * Success.data is read as. Kind 0 stores the balance, categories and history in AppSession and
 * then draws the gift grid. Kind 1 turns history messages into string maps for HistoryAdapter,
 * kind 2 stores the social networks and fills a horizontal list, and any other kind reports the
 * result of a gift request through MainActivity. Every branch returns null.
 */
package app.account;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.MainActivity;
import com.zennozo.rabbite.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.listing.NetworkListAdapter;

import kotlin.jvm.functions.Function1;

import app.network.models.CatResponse;
import app.network.models.History;
import app.network.models.HistoryResponse;
import app.network.models.HistoryMessage;
import app.network.models.ResponseGift;
import app.network.models.ResponseSocial;

import app.apiclient.ApiResult;
import app.apiclient.Failure;
import app.apiclient.Success;

import session.AppSession;

import utils.AppUtils;

/**
 * Receives a request result for one of the screens:
 * 0 gifts, 1 history, 2 social networks, other values a gift request.
 */
public final class GiftResultHandler implements Function1 {

    /**
     * Must pair with owner: 0 with GiftsFragment, 1 with HistoryFragment, 2 with HomeFragment,
     * anything else with GiftSelectionFragment.
     */
    public final int kind;
    public final Fragment owner;

    public GiftResultHandler(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                GiftsFragment fragment = (GiftsFragment) this.owner;
                ApiResult result = (ApiResult) obj;
                if (result instanceof Success) {
                    CatResponse response = (CatResponse) ((Success) result).data;
                    // Any status other than 1 changes no session state; only the dialog check
                    // below runs.
                    if (response.status == 1) {
                        int balance = response.balance;
                        // Kept as a string in the session so showGifts can put it back on
                        // balanceView later.
                        AppSession.balance = String.valueOf(balance);
                        fragment.binding.balanceView.setText("" + balance);
                        // Replaces the whole list that GiftAdapter reads for both its count and
                        // its binding.
                        AppSession.categories = response.cat;
                        List infos = response.hist;
                        // An empty info list leaves the previous AppSession.giftHistory in place
                        // rather than clearing it.
                        if (!infos.isEmpty()) {
                            HashMap map = new HashMap<>();
                            for (int i = 0; i < infos.size(); i++) {
                                History entry = (History) infos.get(i);
                                // the four parts are joined with ";@"
                                String joined = entry.gName + ";@" + entry.isCompleted + ";@" + entry.message + ";@" + entry.image;
                                // Keys are the list indexes as strings, so the third entry is
                                // stored under "2".
                                map.put(String.valueOf(i), joined);
                            }
                            AppSession.giftHistory = map;
                        }
                        // showGifts returns early when cat was empty, leaving the grid unset.
                        fragment.showGifts();
                    }
                }
                // Runs on every outcome, including Failure and status values other than 1.
                if (fragment.loadingDialog.isShowing()) {
                    fragment.loadingDialog.dismiss();
                }
                return null;
            }
            case 1: {
                HistoryFragment fragment = (HistoryFragment) this.owner;
                ApiResult result = (ApiResult) obj;
                // loaded is true only between a completed onCreateView and onDestroyView, so a
                // result that arrives after the view is gone is dropped before binding is touched.
                if (fragment.loaded && fragment.isAdded()) {
                    Activity activity = fragment.activity;
                    if (activity != null && !activity.isFinishing()) {
                        // The dialog is dismissed only while the fragment is still added and its
                        // activity is not finishing.
                        if (fragment.loadingDialog.isShowing()) {
                            fragment.loadingDialog.dismiss();
                        }
                        if (result instanceof Success) {
                            HistoryResponse response = (HistoryResponse) ((Success) result).data;
                            if (response.status == 1) {
                                List history = response.message;
                                if (history != null) {
                                    ArrayList list = new ArrayList<>();
                                    Locale locale = Locale.getDefault();
                                    // Built once per response and formats with the default locale
                                    // and the device's default time zone.
                                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
                                    for (HistoryMessage entry : (List<HistoryMessage>) history) {
                                        HashMap map = new HashMap<>();
                                        map.put("id", entry.id);
                                        String type = entry.type;
                                        map.put("type", type);
                                        map.put("userid", entry.userid);
                                        // ip, title and network each become "N/A" when the server
                                        // leaves them null.
                                        String ip = "N/A";
                                        String title = entry.gName;
                                        if (title == null) {
                                            title = "N/A";
                                        }
                                        map.put("title", title);
                                        map.put("amt", String.valueOf(entry.points));
                                        // date holds seconds; multiplying by the long 1000L keeps
                                        // the result from overflowing int, so 86400 becomes
                                        // 86400000 ms, one day after the epoch.
                                        long millis = entry.date * 1000L;
                                        map.put("date", format.format(new Date(millis)));
                                        String network = entry.network;
                                        if (network == null) {
                                            network = "N/A";
                                        }
                                        map.put("network", network);
                                        String entryIp = entry.ip;
                                        if (entryIp != null) {
                                            ip = entryIp;
                                        }
                                        map.put("ip", ip);
                                        // A missing type throws NullPointerException here and ends
                                        // the whole conversion.
                                        Objects.requireNonNull(type);
                                        // Only entries whose type contains "activity" reach the
                                        // adapter; all others are converted and then discarded.
                                        if (type.contains("activity")) {
                                            list.add(map);
                                        }
                                    }
                                    if (!list.isEmpty()) {
                                        if (!list.isEmpty()) {
                                            // A new vertical layout manager is set on each
                                            // response before the adapter is attached.
                                            fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false));
                                            RecyclerView recyclerView = (RecyclerView) fragment.binding.recyclerView;
                                            recyclerView.setAdapter(new HistoryAdapter(fragment.context, list));
                                            return null;
                                        }
                                        fragment.showEmptyState();
                                        return null;
                                    }
                                    // Reached when no entry had an "activity" type.
                                    fragment.showEmptyState();
                                    return null;
                                }
                            }
                            // Reached when status is not 1 or the message list is null.
                            fragment.showEmptyState();
                        } else if (result instanceof Failure) {
                            // Failure also shows the empty state, after the dialog has been
                            // dismissed above.
                            fragment.showEmptyState();
                        }
                    }
                }
                return null;
            }
            case 2: {
                HomeFragment fragment = (HomeFragment) this.owner;
                ApiResult result = (ApiResult) obj;
                if (result instanceof Success) {
                    ResponseSocial response = (ResponseSocial) ((Success) result).data;
                    // Besides status 1, this branch shows no dialog and no message, and leaves
                    // AppSession.socials untouched.
                    if (response.status == 1) {
                        List networks = response.networks;
                        // Throws if the server sent status 1 without a networks list.
                        Objects.requireNonNull(networks);
                        AppSession.socials = (List) networks;
                        RecyclerView socialRecycler = fragment.socialList;
                        // requireActivity throws IllegalStateException when the fragment is
                        // detached; this first call's result is discarded, so it serves only as
                        // that check.
                        fragment.requireActivity();
                        socialRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                        FragmentActivity activity = fragment.requireActivity();
                        // The adapter gets the session list just stored, the fragment's code and
                        // the shared preferences.
                        NetworkListAdapter adapter = new NetworkListAdapter(activity, AppSession.socials, fragment.code, BaseActivity.prefs);
                        fragment.socialList.setAdapter(adapter);
                    }
                }
                return null;
            }
            default: {
                GiftSelectionFragment fragment = (GiftSelectionFragment) this.owner;
                ApiResult result = (ApiResult) obj;
                if (result instanceof Success) {
                    // On Success the dialog closes before the status is checked, so it closes
                    // whether the request was accepted or rejected.
                    if (fragment.loadingDialog.isShowing()) {
                        fragment.loadingDialog.dismiss();
                    }
                    ResponseGift response = (ResponseGift) ((Success) result).data;
                    // On acceptance the activity is notified, the input field is cleared, a
                    // confirmation appears, the balance view is refreshed and section 2 is shown.
                    if (response.status == 1) {
                        ((MainActivity) fragment.requireActivity()).onGiftRequested();
                        fragment.inputView.setText("");
                        AppUtils.showMessage(fragment.context, fragment.getResources().getString(R.string.gift_request), false);
                        ((MainActivity) fragment.activity).updateBalance(AppSession.balance, null, null);
                        ((MainActivity) fragment.activity).showSection(2);
                    } else {
                        // The server's message is shown with a leading space.
                        AppUtils.showMessage(fragment.context, " " + response.message, false);
                    }
                } else if (result instanceof Failure && fragment.loadingDialog.isShowing()) {
                    // A Failure only closes the dialog; no message is shown.
                    fragment.loadingDialog.dismiss();
                }
                return null;
            }
        }
    }
}
