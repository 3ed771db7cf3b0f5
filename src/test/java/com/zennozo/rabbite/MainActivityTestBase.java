package com.zennozo.rabbite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.network.models.ProfileResponse;
import app.apiclient.ConnectCall;
import app.apiclient.OfferCache;
import app.apiclient.OfferSession;
import app.apiclient.OfferSource;
import app.apiclient.RegisterAction;
import app.apiclient.Success;
import app.session.AppSession;
import com.squareup.picasso.PicassoProvider;
import com.zennozo.rabbite.Activities.BaseActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * MainActivity as the app starts it: a user signed up and the start's connect call made (as Splash
 * does), then the screen launched, against the backend stand-in.
 */
public abstract class MainActivityTestBase extends ScreenTestSupport {
    private static int users;
    protected OfferSession session;

    /** The process-wide state a new process starts with. */
    @Before
    public void freshProcess() {
        OfferCache.offers = new ArrayList();
        OfferCache.webOffers = new ArrayList();
        OfferCache.loaded = false;
        AppSession.userId = AppSession.balance = AppSession.userCode = AppSession.referralCode = AppSession.user = "";
        AppSession.categories = new ArrayList();
        AppSession.giftHistory = new HashMap<>();
        AppSession.socials = new ArrayList();
        AppSession.offers = new ArrayList();
        AppSession.networkOffers = new HashMap();
        MainActivity.started = false;
        // As on a device, the libraries' providers exist before the screens (Picasso finds its context so).
        Robolectric.setupContentProvider(PicassoProvider.class);
        session = new OfferSession(BaseActivity.spf, new OfferSource(RuntimeEnvironment.getApplication()));
        BaseActivity.setSession(session);
    }

    /** Starts a call with a callback and waits for its successful result on the main thread. */
    protected static Object await(Consumer<Function1<Object, Unit>> start) {
        return ((Success) call(start)).data;
    }

    /** Lets the screen's delayed tasks (the 3 s after the profile) run. */
    protected static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A new user signed in with the stand-in (token and user id saved as sign-up saves them); returns the user id. */
    protected String signUp(String referral) {
        int n = ++users;
        OfferCache.token = "";
        lastName = "Main" + n;
        Object r = await(cb -> launch(new RegisterAction(BaseActivity.spf, "us", session, referral, "main" + n + "@test.example", lastName, "secret1", cb, null)));
        return ((app.network.models.DecodeRegisterResponse) r).userId;
    }

    protected String code() {
        return ((ProfileResponse) await(cb -> session.loadProfile(BaseActivity.spf, cb))).code;
    }

    protected void coins(String userId, int coins) {
        await(cb -> session.creditCoins(BaseActivity.spf, userId, coins, "game", cb));
    }

    /** The start: connect (offers, bonus), then MainActivity until its profile has loaded. */
    protected MainActivity startMain() {
        await(cb -> launch(new ConnectCall(session, "us", "xx", "", "", cb, BaseActivity.spf, null)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> MainActivity.started);
        return activity;
    }

    protected static <T extends Fragment> T section(MainActivity activity, int index, Class<T> type) {
        activity.showSection(index);
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(shown(activity));
    }

    protected static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.home_frameLayout);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static int rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays a list out so that its rows exist, then taps row i. */
    protected static void tapRow(View root, int id, int i) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
