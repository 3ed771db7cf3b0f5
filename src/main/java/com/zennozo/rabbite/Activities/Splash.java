package com.zennozo.rabbite.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.installreferrer.api.InstallReferrerClient;
import com.zennozo.rabbite.Helper.Misc;
import com.zennozo.rabbite.R;

import java.util.UUID;

import app.apiclient.ConnectCall;
import app.apiclient.OfferSession;
import app.apiclient.OfferSource;
import app.ui.InstallReferrerListener;
import app.ui.SplashClickListener;
import app.ui.SplashDeviceIdSaver;
import app.ui.SplashDialogClickListener;
import app.ui.SplashResultCallback;
import app.ui.SplashResultHandler;
import bindings.SplashBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import ui.MessagesAndLinks;

/**
 * The launcher. It stores the device id and builds the API client, asks once about notifications,
 * has the privacy settings accepted, then starts: with a stored token the startup call decides
 * (status 1 opens MainActivity), without one it offers login, registration and Google sign-in.
 */
public class Splash extends BaseActivity {
    public static int REQUEST_CODE = 0;

    public SplashBinding binding;
    public String installReferrer;
    public String deviceId;
    public Dialog loadingDialog;
    public CoroutineScope scope;
    /** Opens the privacy settings; SplashResultCallback 0 reads their result. */
    public ActivityResultLauncher<Intent> launcher;
    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        binding = new SplashBinding(this);
        loadingDialog = Misc.loadingDiag(this);
        // MainScope runs on the main thread and is cancelled in onDestroy, so its coroutines stop
        // with the screen.
        scope = CoroutineScopeKt.MainScope();
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SplashResultCallback(this, 0));
        // Both launchers are registered here because registration is only allowed before the
        // activity is started.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SplashResultCallback(this, 1));
        findViewById(R.id.splash_login).setOnClickListener(new SplashClickListener(this, 0));
        findViewById(R.id.splash_register).setOnClickListener(new SplashClickListener(this, 1));
        findViewById(R.id.splash_google).setOnClickListener(new SplashClickListener(this, 2));
        // Retry runs only the start again (the token check and the startup call), not the privacy
        // or notification steps.
        binding.retryView.setOnClickListener(v -> onLoginSuccess());

        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        // startConnection returns at once; the referrer arrives later in the listener's callback.
        referrerClient.startConnection(new InstallReferrerListener(referrerClient, this));
        // This scope is not tied to the activity and is not cancelled in onDestroy, which is why
        // finishInit checks isFinishing.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashDeviceIdSaver(this, null));
    }

    @Override
    protected void onDestroy() {
        // Only MainScope's jobs stop here; the IO launches run in scopes of their own.
        CoroutineScopeKt.cancel(scope, null);
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /** The dialog the Google sign-in shows while it runs. */
    public Dialog getDialog() {
        return loadingDialog;
    }

    /** The stored device id, else the device's Android id, else a new random one. */
    public static void prepareDeviceId(Splash splash) {
        // Trimmed, so a stored value of only spaces counts as absent.
        String id = spf.getString("did", "").trim();
        if (id.isEmpty()) {
            // ANDROID_ID can come back null, which the next check covers.
            id = Settings.Secure.getString(splash.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (id == null || id.isEmpty()) {
            // A random UUID (36 characters with dashes) differs on every call, so it stays the
            // same only if it is stored.
            id = UUID.randomUUID().toString();
        }
        splash.deviceId = id;
    }

    /** Runs once the device id is stored (on a background thread): the start goes on on the screen. */
    public static void finishInit(Splash splash) {
        splash.runOnUiThread(() -> {
            // The activity can close while the background work runs; then nothing is set up or
            // shown.
            if (splash.isFinishing()) {
                return;
            }
            // The session is built before either branch, since every later step, the startup call
            // included, needs it.
            setSession(new OfferSession(spf, new OfferSource(splash.getApplicationContext())));
            // The notification permission exists only from API 33; "nfprm" marks that the question
            // was already dealt with.
            if (Build.VERSION.SDK_INT >= 33 && !spf.getBoolean("nfprm", false)) {
                splash.requestNotificationPermission();
            } else {
                splash.proceed();
            }
        });
    }

    /** Explains why notifications are asked for; allow asks the system, skip goes on without. */
    public void requestNotificationPermission() {
        Dialog explainer = Misc.decoratedDiag(this, R.layout.dialog_notification, 0.6f);
        explainer.findViewById(R.id.dialog_notification_allow).setOnClickListener(new SplashDialogClickListener(explainer, this, 0));
        explainer.findViewById(R.id.dialog_notification_skip).setOnClickListener(new SplashDialogClickListener(explainer, this, 1));
        explainer.show();
    }

    public void proceedAfterPermission() {
        proceed();
    }

    /** The privacy settings come first until they have been accepted once. */
    public void proceed() {
        if (spf.getBoolean("is_with_open_gdrp", false)) {
            onLoginSuccess();
        } else {
            launcher.launch(new Intent(this, PrivacySettings.class));
        }
    }

    /** The start: the startup call for a stored token, else the sign-in choices. */
    public void onLoginSuccess() {
        show(binding.retryView, false);
        show(binding.messageView, false);
        // Without a token no request is made; only the sign-in buttons are shown.
        if (spf.getString("token", "").isEmpty()) {
            show(binding.progressBar, false);
            show(binding.imageView, true);
            show(binding.buttonLayout, true);
            return;
        }
        show(binding.buttonLayout, false);
        show(binding.progressBar, true);
        OfferSession session = ktorClient;
        // The startup call runs on the IO dispatcher; SplashResultHandler 0 receives its reply,
        // and a missing "mid" is sent as empty.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ConnectCall(session, session.countryCode, session.deviceId, spf.getString("mid", ""), "", new SplashResultHandler(this, 0), spf, null));
    }

    /** The message, with the retry button. */
    public void showError(String message) {
        show(binding.progressBar, false);
        binding.messageView.setText(message);
        show(binding.imageView, true);
        show(binding.messageView, true);
        show(binding.retryView, true);
    }

    public void showMessage(String message) {
        MessagesAndLinks.showToast(this, message, false);
    }

    private static void show(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
