package com.zennozo.rabbite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.GiftHistoryFragment;
import app.account.GiftSelectionFragment;
import app.account.GiftsFragment;
import app.account.HistoryAdapter;
import app.account.HistoryFragment;
import app.account.InviteFragment;
import app.account.ProfileFragment;
import app.network.models.ServiceModel;
import app.apiclient.AddCoinsCall;
import app.apiclient.GiftPoster;
import app.apiclient.OfferCache;
import app.session.AppSession;
import app.listing.ExpandableServiceAdapter;
import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.LoginActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** MainActivity's account sections: gifts and redeeming, history, gift history, invite, profile. */
public class MainActivitySectionsTest extends MainActivityTestBase {

    /** A signed-up user with coins and the welcome bonus claimed; returns the user id. */
    private String userWith(int coins) {
        String userId = signUp("none");
        coins(userId, coins);
        // Besides the coins credited above, this adds 100 more. For example, userWith(5900) is the
        // user that is expected to keep 1000 after the first gift.
        await(cb -> launch(new AddCoinsCall(userId, 100, session, BaseActivity.spf, cb, null)));
        return userId;
    }

    private static GiftsFragment gifts(MainActivity activity) {
        GiftsFragment gifts = section(activity, 2, GiftsFragment.class);
        // The gift categories load asynchronously. openItem relies on both rows existing, because
        // it taps category 0 or 1.
        await(() -> rows(gifts.getView(), R.id.frag_gifts_recyclerView) == 2);
        return gifts;
    }

    /** Opens a gift category and one of its items: the redeem dialog. */
    private static GiftSelectionFragment openItem(MainActivity activity, int category, int item) {
        tapRow(gifts(activity).getView(), R.id.frag_gifts_recyclerView, category);
        // Tapping a category replaces the shown fragment with the selection fragment, so the cast
        // reads whatever is now in the frame.
        GiftSelectionFragment selection = (GiftSelectionFragment) shown(activity);
        tapRow(selection.getView(), R.id.frag_gift_selection_recyclerView, item);
        // Checking the dialog here makes a missing dialog fail at this step rather than at the
        // redeem tap.
        assertTrue(selection.redeemDialog.isShowing());
        return selection;
    }

    private static void redeem(GiftSelectionFragment selection, String input) {
        // This does not wait for an answer; callers await or assert the toast themselves.
        selection.inputView.setText(input);
        tap(selection.redeemDialog, R.id.dialog_redeem_btn);
    }

    @Test
    public void redeemDialogChecksItsInput() {
        userWith(0);
        MainActivity activity = startMain();
        // Category 0 takes an email and category 1 a phone number, so each validator is reached
        // through its own category.
        GiftSelectionFragment email = openItem(activity, 0, 0);
        redeem(email, "");
        assertEquals("fill input please ..", toast());
        redeem(email, "not-an-email");
        assertEquals("invalid email", toast());
        GiftSelectionFragment phone = openItem(activity, 1, 0);
        redeem(phone, "12ab");
        assertEquals("invalid number", toast());
        // A rejected input leaves the dialog open for a new try.
        assertTrue(phone.redeemDialog.isShowing());
    }

    @Test
    public void redeemsWhatTheBalanceCoversAndShowsTheRefusalOtherwise() {
        userWith(5900);
        MainActivity activity = startMain();
        // Item 0 of category 0 is what the funded balance covers.
        redeem(openItem(activity, 0, 0), "me@test.example");
        await(() -> activity.getString(R.string.gift_request).equals(toast()));
        // Back on the gifts, fetched anew: the lower balance, and the redeem in the gift history.
        await(() -> shown(activity) instanceof GiftsFragment && "1000".equals(text(shown(activity).getView(), R.id.frag_gifts_balView)));
        // The bar loads the lowered balance too, without waiting for the reward timer.
        await(() -> "1000".equals(text(activity, R.id.main_balanceView)));
        View history = section(activity, 3, GiftHistoryFragment.class).getView();
        assertEquals(1, rows(history, R.id.frag_gift_hist_recyclerView));
        // Gift history entries are keyed by their index as a string, so the single redeem is under
        // "0".
        assertTrue(AppSession.giftHistory.get("0").startsWith("Gift card 5 $;@0;@"));

        // Item 1 costs more than the 1000 left, so the refusal toast comes back with its leading
        // space, and the bar keeps its value.
        redeem(openItem(activity, 0, 1), "me@test.example");
        await(() -> " Not enough coins for this gift".equals(toast()));
        assertEquals("1000", text(activity, R.id.main_balanceView));
    }

    @Test
    public void historyShowsOnlyActivityRows() {
        userWith(3000);
        // A gift record is posted besides the game credit and bonus claim from userWith. History
        // must leave it out, so two rows are expected.
        await(cb -> launch(new GiftPoster(session, "+100", "3", "Main", BaseActivity.spf, cb, null)));
        MainActivity activity = startMain();
        // History is opened from a button on the gifts section, not by a section index.
        gifts(activity).getView().findViewById(R.id.frag_gifts_go_history).performClick();
        await(() -> shown(activity) instanceof HistoryFragment && rows(shown(activity).getView(), R.id.frag_h_hist_recyclerView) > 0);
        RecyclerView list = shown(activity).getView().findViewById(R.id.frag_h_hist_recyclerView);
        List<HashMap> items = ((HistoryAdapter) list.getAdapter()).items;
        assertEquals(2, items.size());
        // The bonus claim, made after the game credit, is listed first.
        assertEquals("bonus_activity", items.get(0).get("type"));
        assertEquals("game_activity", items.get(1).get("type"));
    }

    @Test
    public void inviteShowsTheUsersRegisteredWithTheCode() {
        String userId = signUp("none");
        // The inviter's token is kept because each later sign-up replaces the saved credentials.
        String token = BaseActivity.spf.getString("token", null);
        String code = code();
        // The first invited user passes the code through the register call; the second types it
        // into the form, lowercased.
        signUp(code);
        String first = lastName;
        // The second types the code at sign-up, in any case.
        register(code.toLowerCase());
        String second = lastName;
        // Restores the inviter in both the preferences and OfferCache.token before the screen
        // starts, so the invite list is the inviter's.
        BaseActivity.spf.edit().putString("token", token).putString("userid", userId).commit();
        OfferCache.token = token;
        MainActivity activity = startMain();
        View invite = section(activity, 1, InviteFragment.class).getView();
        // The link is built from the domain string, "/j/" and the inviter's code.
        assertEquals("https://" + activity.getString(R.string.domain_name) + "/j/" + code, text(invite, R.id.frag_invite_linkView));
        await(() -> rows(invite, R.id.frag_invite_recyclerView) == 2);
        assertEquals("10 %", text(invite, R.id.frag_invite_pctView));
        // Names are compared as a set, so the order of the invite rows is not checked.
        Set<Object> names = new HashSet<>();
        for (Object row : ((InviteFragment) shown(activity)).items) {
            names.add(((Map) row).get("name"));
        }
        assertEquals(Set.of(first, second), names);
    }

    private static ProfileFragment profile(MainActivity activity) {
        ProfileFragment profile = section(activity, 4, ProfileFragment.class);
        // The profile has loaded once the code view shows its "ID:" prefix.
        await(() -> profile.codeView.getText().toString().startsWith("ID:"));
        return profile;
    }

    @Test
    public void logoutAndDeleteAccountReturnToLogin() {
        userWith(0);
        // Kept to sign the same account back in after logout clears it.
        String token = BaseActivity.spf.getString("token", null);
        MainActivity activity = startMain();
        ProfileFragment profile = profile(activity);
        // Delete declined first: sign-out still asks its own question and only signs out.
        profile.getView().findViewById(R.id.frag_profile_del).performClick();
        tap(profile.exitDialog, R.id.dialog_quit_no);
        profile.getView().findViewById(R.id.frag_profile_logout).performClick();
        // Logout reuses the same exitDialog as delete, with its own question text.
        assertEquals("Do you want to exit the application?", text(profile.exitDialog, R.id.dialog_quit_desc));
        tap(profile.exitDialog, R.id.dialog_quit_yes);
        next(activity, LoginActivity.class);
        assertTrue(activity.isFinishing());
        // Logout empties the token to "" rather than removing the key.
        assertEquals("", BaseActivity.spf.getString("token", null));
        BaseActivity.spf.edit().putString("token", token).commit();
        OfferCache.token = token;
        // With the old token restored, the profile call still succeeding shows logout did not
        // delete the account.
        assertNotNull(code()); // the account still answers

        // Deleting gets a fresh user, since the screen is started again.
        userWith(0);
        MainActivity second = startMain();
        ProfileFragment deleting = profile(second);
        deleting.getView().findViewById(R.id.frag_profile_del).performClick();
        tap(deleting.exitDialog, R.id.dialog_quit_yes);
        // Deletion finishes only after the backend answers, so the finish is awaited, not asserted
        // at once.
        await(second::isFinishing);
        next(second, LoginActivity.class);
        assertEquals("", BaseActivity.spf.getString("token", null));
    }

    private static ExpandableServiceAdapter consentSheet(MainActivity activity, ProfileFragment profile) {
        // Cleared so the wait below sees the sheet this click opens, not one left from an earlier
        // open.
        activity.bottomSheetDialog = null;
        profile.getView().findViewById(R.id.frag_profile_change_approve).performClick();
        await(() -> activity.bottomSheetDialog != null && activity.bottomSheetDialog.isShowing());
        return (ExpandableServiceAdapter) activity.layoutPolicyBinding.servicesList.getExpandableListAdapter();
    }

    /**
     * True only if every service in every group has the given state. A null switchState fails the
     * check, and no groups at all gives true.
     */
    private static boolean all(ExpandableServiceAdapter adapter, Boolean state) {
        for (Object group : adapter.groups) {
            for (Object service : (List) adapter.childrenByGroup.get(group)) {
                if (!state.equals(((ServiceModel) service).switchState)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Test
    public void consentSheetAcceptsAllOrDeclinesAndOffersToDeleteTheAccount() {
        userWith(0);
        MainActivity activity = startMain();
        ProfileFragment profile = profile(activity);

        ExpandableServiceAdapter accepted = consentSheet(activity, profile);
        // Accepting turns every switch on, saves the consent flag and closes the sheet.
        activity.layoutPolicyBinding.acceptButton.performClick();
        assertTrue(all(accepted, Boolean.TRUE));
        assertTrue(BaseActivity.spf.getBoolean("is_with_open_gdrp", false));
        assertFalse(activity.bottomSheetDialog.isShowing());

        // The sheet is opened again from the same profile to test declining on a new adapter.
        ExpandableServiceAdapter declined = consentSheet(activity, profile);
        activity.layoutPolicyBinding.declineButton.performClick();
        assertTrue(all(declined, Boolean.FALSE));
        // Declining turns every switch off and offers account deletion. Confirming it ends at
        // login, like delete on the profile.
        assertTrue(activity.deleteAccountDialog.isShowing());
        tap(activity.deleteAccountDialog, R.id.dialog_quit_yes);
        await(activity::isFinishing);
        next(activity, LoginActivity.class);
    }
}
