package com.zennozo.rabbite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.RegActivity;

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

import app.apiclient.OfferCache;
import app.session.AppSession;
import backend.BackendStandIn;
import signin.GoogleIdProviderStandIn;

/** The tests against the backend stand-in: a fresh app state per test, waits, and steps through the screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestSupport {
    protected static BackendStandIn backend;
    private static int users;
    protected SharedPreferences spf;
    /** The name of the user register (or signUp) made last. */
    protected String lastName;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(0);
        System.setProperty("app.base_url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("app.base_url");
        backend.stop();
    }

    @Before
    public void freshApp() {
        BaseActivity.setSession(null);
        OfferCache.token = "";
        AppSession.userId = "";
        AppSession.token = "";
        GoogleIdProviderStandIn.setIdToken(null);
        spf = BaseActivity.spf;
        spf.edit().putString("did", "device-1").commit();
    }

    /** Runs the main thread's tasks until the condition holds (requests answer from other threads). */
    protected static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 30_000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts a call with a callback and waits for the result, which the callback must get on the main thread. */
    protected static Object call(Consumer<Function1<Object, Unit>> start) {
        Object[] got = new Object[1];
        start.accept(result -> {
            got[0] = Looper.myLooper() == Looper.getMainLooper() ? result : "called off the main thread";
            return Unit.INSTANCE;
        });
        await(() -> got[0] != null);
        return got[0];
    }

    /** Launches a request object on the IO dispatcher, as the screens do. */
    protected static void launch(Object task) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) task);
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The next screen the activity starts, once it has started one, checked to be the expected one. */
    protected static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a new account through the registration form; returns its email (password "password1"). */
    protected String register() {
        return register("");
    }

    /** The same, with the referral code typed into the form. */
    protected String register(String referralCode) {
        String email = "user" + (++users) + "@test.example";
        lastName = "User " + users;
        RegActivity reg = start(RegActivity.class, new Intent());
        type(reg, R.id.reg_name, lastName);
        type(reg, R.id.reg_ref_code, referralCode);
        type(reg, R.id.reg_email, email);
        type(reg, R.id.reg_password, "password1");
        click(reg, R.id.reg_submit);
        next(reg, Term.class);
        return email;
    }
}
