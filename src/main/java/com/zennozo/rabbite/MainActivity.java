package com.zennozo.rabbite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import app.account.GiftHistoryFragment;
import app.account.GiftsFragment;
import app.account.HomeFragment;
import app.account.InviteFragment;
import app.account.ProfileFragment;
import app.handlers.MainActivityTask;
import app.handlers.MainResultHandler;
import app.apiclient.AdjustKeyRequest;
import app.apiclient.ApiSession;
import app.apiclient.MeInfoFetcher;
import app.apiclient.OfferSession;
import app.session.AppSession;
import app.ui.ActivityResultCallback;
import app.ui.DismissOnClickListener;
import app.ui.FinishOnClickListener;

import bindings.LayoutPolicyBinding;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.Surf;
import com.zennozo.rabbite.Helper.Misc;
import com.zennozo.rabbite.sdkoffers.fyber;
import com.zennozo.rabbite.sdkoffers.privonor;

import java.util.ArrayList;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ui.MessagesAndLinks;
import ui.tasks.TaskRunnable;

/**
 * The signed-in home: the balance bar, one section at a time in home_frameLayout (0 home, 1 invite,
 * 2 gifts, 3 gift history, 4 profile) and the start's requests: balance, me/info then profile, and
 * after it the welcome bonus or the scheduled task (Adjust).
 */
public class MainActivity extends BaseActivity {
    public static boolean isRunning;
    public static boolean ENABLED;
    public static boolean flag;
    /** Set once the profile has loaded. */
    public static boolean started;
    /** When the reward timer last checked r_time. */
    public static long lastCheckTime;
    /** True while a screen inside a section (a gift's items) is shown; back returns to the gifts. */
    public static boolean isInnerScreen;
    public static Dialog loadingDialog;

    /** The data-sharing notice shown before an offer opens. */
    public static final String CONSENT_TEXT = "Our App may store, access or share your personal data such as\n name, advertising ID (GAID), IP addresses, approximate location\n with our partners and suppliers to provide \n a personalized experience and enable currency generation. \nPlease note that you can change your\n preferences at any time by going to your profile page \nand clicking on Privacy Policy Settings\n and then changing according to your desires.";

    /**
     * The position in this array is the section index showSection takes, so the order has to match
     * its switch.
     */
    private static final int[] SECTION_BUTTONS = {R.id.main_nav_home, R.id.main_nav_invite,
            R.id.main_nav_gifts, R.id.main_nav_gift_history, R.id.main_nav_profile};
    /** The reward timer's TaskRunnable kind (its default branch). */
    private static final int TIMER_TASK = 17;
    /** How long after a reward-timer refresh the next one is due. */
    private static final long REWARD_INTERVAL_MS = 60_000L;

    public AppCompatDialog bottomSheetDialog;
    public LayoutPolicyBinding layoutPolicyBinding;
    public Dialog deleteAccountDialog;
    public Dialog bonusDialog;
    public boolean mixpanelTracked;
    public boolean ready;
    public boolean isBusy;
    public boolean timerEnabled;
    /**
     * Posted tasks run on the main thread, and the same handler removes the reward timer in
     * onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Opens screens whose result (60 ready, 88 Adjust) ActivityResultCallback mode 3 reads. */
    public ActivityResultLauncher<Intent> launcher;

    private TextView balanceView;
    private TaskRunnable rewardTimer;
    /**
     * -1 means no section has been shown yet, so onProfileLoaded opens home only when the user has
     * not already picked one.
     */
    private int section = -1;

    public OfferSession getOfferSession() {
        return BaseActivity.offerSession;
    }

    public ApiSession getApiSession() {
        return BaseActivity.apiSession;
    }

    public AdjustKeyRequest getAdjustKeyRequest() {
        return BaseActivity.offerSession;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The static value is empty again after the process restarts, so it is refilled from the
        // stored "userid".
        if (AppSession.userId.isEmpty()) {
            AppSession.userId = spf.getString("userid", "");
        }
        balanceView = findViewById(R.id.main_balanceView);
        for (int i = 0; i < SECTION_BUTTONS.length; i++) {
            // The lambda needs an effectively final copy of the loop index.
            final int index = i;
            findViewById(SECTION_BUTTONS[i]).setOnClickListener(v -> showSection(index));
        }
        // Registered in onCreate because launchers may only be registered before the activity is
        // started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback(this, 3));
        // Tied to this activity's lifecycle, the callback takes back presses only while the
        // activity is started.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });

        // The home shows once the profile (and so the user's code) has loaded.
        loadingDialog = Misc.loadingDiag(this);
        // The dialog is static; onProfileLoaded and onDestroy close it.
        loadingDialog.show();
        getOfferSession().loadBalance(spf, new MainResultHandler(this, 0));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MeInfoFetcher(spf, getOfferSession(), null, new MainResultHandler(this, 3)));

        rewardTimer = new TaskRunnable(this, TIMER_TASK);
        // The first timer run comes ten seconds after creation; onDestroy removes it so it never
        // runs after the screen is gone.
        handler.postDelayed(rewardTimer, 10_000L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
        // The timer is enabled only between onResume and onPause, that is, while the screen is in
        // front.
        timerEnabled = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
        timerEnabled = false;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(rewardTimer);
        // The static dialog is null until some instance has run onCreate.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /** Shows the balance (me/info also gives the user's code and email, which the bar does not show). */
    public void updateBalance(String balance, String code, String email) {
        AppSession.balance = balance;
        balanceView.setText(balance);
    }

    public void onProfileLoaded() {
        started = true;
        // Mixpanel is told about this user once per screen.
        mixpanelTracked = true;
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (section < 0) {
            showSection(0);
        }
    }

    /** After a redeem: the gifts and redeem history are fetched anew, and the bar's balance with them. */
    public void onGiftRequested() {
        AppSession.categories = new ArrayList();
        getOfferSession().loadBalance(spf, new MainResultHandler(this, 0));
    }

    public void showSection(int index) {
        Fragment fragment;
        switch (index) {
            case 1: fragment = new InviteFragment(); break;
            case 2: fragment = new GiftsFragment(); break;
            case 3: fragment = new GiftHistoryFragment(); break;
            case 4: fragment = new ProfileFragment(); break;
            // Any index outside 1 to 4 falls back to home and is stored as 0, so section always
            // stays between 0 and 4.
            default: fragment = new HomeFragment(); index = 0;
        }
        section = index;
        // Opening a section always leaves any inner screen.
        isInnerScreen = false;
        for (int i = 0; i < SECTION_BUTTONS.length; i++) {
            findViewById(SECTION_BUTTONS[i]).setBackgroundResource(i == index ? R.color.colorPrimaryDark : R.color.colorPrimary);
        }
        // The tag is the index as text, for example "2" for gifts; with no back stack entry, back
        // is handled by onBack.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_frameLayout, fragment, String.valueOf(index)).commit();
    }

    /** The reward timer is due: the balance is loaded again and the next check set a minute on. */
    public void onTimerDue() {
        // The next check is set relative to the last one, not to now: a lastCheckTime of 1,000,000
        // stores an r_time of 1,060,000.
        spf.edit().putLong("r_time", lastCheckTime + REWARD_INTERVAL_MS).apply();
        getOfferSession().loadBalance(spf, new MainResultHandler(this, 0));
    }

    /** The task after the profile: Adjust, told which of its events the balance has reached. */
    public static void runScheduledTask(MainActivity activity) {
        // A second call while busy does nothing, so the task never runs twice at once.
        if (activity.isBusy) {
            return;
        }
        activity.isBusy = true;
        // Both posts run on the main thread in order, so task 0 always runs before task 2.
        activity.handler.post(new MainActivityTask(activity, 0));
        // The default task frees the screen for the next scheduled run.
        activity.handler.post(new MainActivityTask(activity, 2));
    }

    public static void onBonusUnavailable(MainActivity activity) {
        MessagesAndLinks.showToast(activity, activity.getString(R.string.bonus_unavailable), false);
    }

    /**
     * Opens an offer the user approved: a web offer in Surf, the fyber or privonor offer wall with
     * its keys and the user's id; other networks have no screen here.
     */
    public static void openOffer(Activity activity, Map offer, String userId) {
        // String.valueOf turns a missing name into "null", which matches no prefix, so a missing
        // name cannot throw here.
        String name = String.valueOf(offer.get("name")).toLowerCase();
        Intent intent;
        // The type is checked before the name, so a web offer whose name begins with fyber still
        // opens in Surf.
        if ("web".equals(offer.get("type"))) {
            intent = new Intent(activity, Surf.class).putExtra("url", (String) offer.get("url"));
        } else if (name.startsWith("fyber")) {
            intent = new Intent(activity, fyber.class).putExtra("app_id", (String) offer.get("app_id"))
                    .putExtra("userid", userId).putExtra("security_token", (String) offer.get("security_token"));
        } else if (name.startsWith("privonor")) {
            intent = new Intent(activity, privonor.class).putExtra("userid", userId)
                    .putExtra("sdk_key", (String) offer.get("sdk_key"));
        } else {
            // For an unknown network nothing opens and no message is shown.
            return;
        }
        // Only MainActivity has a launcher whose result is read; other activities start the screen
        // without one.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).launcher.launch(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /** Back: from a gift's items to the gifts, from a section to home, from home the exit question. */
    private void onBack() {
        // The inner screen is checked first because section is still 2 while a gift's items are
        // shown.
        if (isInnerScreen) {
            showSection(2);
        } else if (section > 0) {
            showSection(0);
        } else {
            new AlertDialog.Builder(this).setMessage(R.string.exit_app)
                    .setPositiveButton(R.string.exit, new FinishOnClickListener(this, 1))
                    .setNegativeButton(R.string.cancel, new DismissOnClickListener(1)).show();
        }
    }
}
