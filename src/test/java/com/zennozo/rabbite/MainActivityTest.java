package com.zennozo.rabbite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import app.account.HomeFragment;
import app.account.OfferAdapter;
import app.account.OfferViewHolder;
import app.handlers.MainResultHandler;
import app.network.models.InfoMeResponse;
import app.apiclient.Success;
import app.apiclient.AddCoinsCall;
import app.session.AppSession;
import app.tasks.RedirectTask;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.IActivityHandler;
import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.LoginActivity;
import com.zennozo.rabbite.Activities.Surf;
import com.zennozo.rabbite.sdkoffers.fyber;
import com.zennozo.rabbite.sdkoffers.privonor;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start of MainActivity and its home section. */
public class MainActivityTest extends MainActivityTestBase {

    @Test
    public void startShowsBalanceThenClaimsTheWelcomeBonusOnce() {
        signUp("none");
        MainActivity activity = startMain();
        assertEquals("0", text(activity, R.id.main_balanceView));
        assertTrue(shown(activity) instanceof HomeFragment);

        // The pending bonus is claimed 3 s after the profile: the dialog, and its button loads the raised balance.
        later(3);
        // The bonus dialog only exists once the delayed task after the profile has run.
        await(() -> activity.bonusDialog != null);
        assertEquals("Congratulations!", text(activity.bonusDialog, R.id.reward_title));
        tap(activity.bonusDialog, R.id.claim_button);
        // The balance rises only after the claim's request answers on another thread, hence the
        // wait.
        await(() -> "100".equals(AppSession.balance));
        assertEquals("100", text(activity, R.id.main_balanceView));

        // A second claim of the same bonus is refused with the unavailable toast.
        new RedirectTask(activity, 100).run();
        await(() -> activity.getString(R.string.bonus_unavailable).equals(toast()));
    }

    @Test
    public void signedOutTokenReturnsToLogin() {
        signUp("none");
        BaseActivity.spf.edit().putString("token", "expired").commit();
        // The bad token is set in both places the app reads it from.
        app.apiclient.OfferCache.token = "expired";
        // Built directly, without the connect call. There is no wait for the profile, because the
        // token is rejected.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(activity::isFinishing);
        next(activity, LoginActivity.class);
        // Both token and user id are emptied to "" on the way back to login.
        assertEquals("", BaseActivity.spf.getString("token", null));
        assertEquals("", BaseActivity.spf.getString("userid", null));
    }

    @Test
    public void homeListsTheOffersAndOpensEachApprovedOne() {
        signUp("none");
        String code = code();
        MainActivity activity = startMain();
        View home = shown(activity).getView();
        assertEquals(2, rows(home, R.id.rv_home_iyems));
        assertEquals(1, rows(home, R.id.frag_main_recyclerView));
        // The social row loads later than the offer lists, so only it is awaited.
        await(() -> rows(home, R.id.recyclerViewsocial) == 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.frag_main_hot_5).getVisibility());
        assertEquals("Surveys", text(home, R.id.frag_main_hot_5_titleView));

        // The hot card: consent, then the privonor offer wall with its key.
        home.findViewById(R.id.frag_main_hot_5).performClick();
        tap(dialog(), R.id.dialog_perm_allow);
        Intent intent = next(activity, privonor.class);
        assertEquals(code, intent.getStringExtra("userid"));
        assertEquals("test-key", intent.getStringExtra("sdk_key"));

        // The network grid: the fyber offer wall with its app id and token.
        List<Map> networks = ((app.listing.OffersAdapter) ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.rv_home_iyems)).getAdapter()).items;
        // The grid's order is not fixed, so the fyber row is found by name: row 0 if it is first,
        // otherwise row 1.
        tapRow(home, R.id.rv_home_iyems, "fyber".equals(networks.get(0).get("name")) ? 0 : 1);
        tap(dialog(), R.id.dialog_perm_allow);
        intent = next(activity, fyber.class);
        assertEquals("000000", intent.getStringExtra("app_id"));
        assertEquals("test-token", intent.getStringExtra("security_token"));
        assertEquals(code, intent.getStringExtra("userid"));

        // The other offers: the web offer in Surf; cancelling the consent opens nothing.
        tapRow(home, R.id.frag_main_recyclerView, 0);
        tap(dialog(), R.id.dialog_perm_no);
        // next consumed the earlier intents, so null here means the declined consent started
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        tapRow(home, R.id.frag_main_recyclerView, 0);
        tap(dialog(), R.id.dialog_perm_allow);
        assertEquals("https://offers.example/wall", next(activity, Surf.class).getStringExtra("url"));
    }

    @Test
    public void offerWithTheSeparatorAtTheEndShowsItsEarnText() {
        HomeFragment home = new HomeFragment();
        home.context = RuntimeEnvironment.getApplication();
        // The description ends in the "@@@" separator; the earn text is the part before it.
        OfferAdapter adapter = new OfferAdapter(home, List.of(Map.of("title", "Wall", "description", "Earn 50 coins@@@", "image", "")));
        // The FrameLayout only serves as a parent for inflating the row.
        OfferViewHolder holder = (OfferViewHolder) adapter.onCreateViewHolder(new FrameLayout(home.context), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Earn 50 coins", holder.earnView.getText().toString());
    }

    @Test
    public void infoWithAShortNameShowsTheBalance() {
        signUp("none");
        MainActivity activity = startMain();
        // Reset so the wait below sees the profile refresh this handler starts.
        MainActivity.started = false;
        // The name field "Main@_@250" carries the balance after the "@_@" separator, so the bar
        // shows 250.
        new MainResultHandler(activity, 3).invoke(new Success(new InfoMeResponse(2 | 16, null, 1, null, null, "Main@_@250", null, null, null, null, null)));
        assertEquals("250", text(activity, R.id.main_balanceView));
        // The profile refresh it starts ends here, not in the next test.
        await(() -> MainActivity.started);
    }

    @Test
    public void adjustTracksOnlyTheEventsTheBalanceReaches() throws ReflectiveOperationException {
        // What the app hands Adjust, recorded by the SDK's own activity-handler setting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        List<Object> handed = new ArrayList<>();
        // The proxy records the first argument of init (the config) and of trackEvent (the event).
        // It answers true to boolean methods and null to the rest.
        AdjustFactory.setActivityHandler((IActivityHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IActivityHandler.class}, (proxy, method, args) -> {
                    if (method.getName().equals("init") || method.getName().equals("trackEvent")) {
                        handed.add(args[0]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
        String userId = signUp("none");
        // 1400 plus the 100 from AddCoinsCall gives 1500, the balance that reaches the "ev1000"
        // event and no other.
        coins(userId, 1400);
        await(cb -> launch(new AddCoinsCall(userId, 100, session, BaseActivity.spf, cb, null)));
        // The bonus is claimed, so the task after the profile is the scheduled one (Adjust).
        startMain();
        later(3);
        await(() -> handed.size() > 1);
        // Unset so later tests do not record into this list.
        AdjustFactory.setActivityHandler(null);
        assertEquals("testadjustky", ((AdjustConfig) handed.get(0)).getAppToken());
        assertEquals(2, handed.size());
        // The event keeps these fields private, so they are read by reflection.
        Field token = AdjustEvent.class.getDeclaredField("eventToken");
        Field params = AdjustEvent.class.getDeclaredField("callbackParameters");
        token.setAccessible(true);
        params.setAccessible(true);
        assertEquals("ev1000", token.get(handed.get(1)));
        assertEquals("1500", ((Map) params.get(handed.get(1))).get("balance"));
    }
}
