package com.zennozo.rabbite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.network.models.ProfileResponse;
import app.network2.ConnectCall;
import app.network2.OfferCache;
import app.network2.OfferSession;
import app.network2.OfferSource;
import app.network2.RegisterAction;
import app.network2.Success;
import app.session.AppSession;
import backend.BackendStandIn;
import com.squareup.picasso.PicassoProvider;
import com.zennozo.rabbite.Activities.BaseActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * MainActivity as the app starts it: a user signed up and the start's connect call made (as Splash
 * does), then the screen launched, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MainActivityTestBase {
    private static BackendStandIn backend;
    private static int users;
    protected OfferSession session;
    /** The name of the user signUp made last. */
    protected String lastName;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = BackendStandIn.start(0);
        System.setProperty("app.base_url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("app.base_url");
        backend.stop();
    }

    /** The process-wide state a new process starts with. */
    @Before
    public void freshProcess() {
        OfferCache.token = "";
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

    /** Starts a call with a callback and waits for its result on the main thread. */
    protected static Object await(Consumer<Function1<Object, Unit>> start) {
        Object[] got = new Object[1];
        start.accept(result -> {
            got[0] = result;
            return Unit.INSTANCE;
        });
        waitFor(() -> got[0] != null);
        return ((Success) got[0]).data;
    }

    protected static void launch(Object task) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) task);
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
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
        return ((ProfileResponse) await(cb -> session.refreshSession(BaseActivity.spf, cb))).code;
    }

    protected void coins(String userId, int coins) {
        await(cb -> session.syncUser(BaseActivity.spf, userId, coins, "game", cb));
    }

    /** The start: connect (offers, bonus), then MainActivity until its profile has loaded. */
    protected MainActivity startMain() {
        await(cb -> launch(new ConnectCall(session, "us", "xx", "", "", cb, BaseActivity.spf, null)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> MainActivity.started);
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

    protected static Intent started(MainActivity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
