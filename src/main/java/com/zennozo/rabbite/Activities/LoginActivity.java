/*
 * Builds the login screen: binds the views, creates a loading dialog and a main-thread coroutine
 * scope, registers the MainActivity result launcher and wires the three buttons to
 * LoginClickListener kinds 0 to 2. The listeners use these public fields, so they are all set
 * before any click can arrive. onDestroy cancels the scope and closes the dialog before the
 * activity goes.
 */
package com.zennozo.rabbite.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zennozo.rabbite.Helper.Misc;
import com.zennozo.rabbite.R;

import app.ui.ActivityResultCallback;
import app.ui.LoginClickListener;
import bindings.LoginBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Sign-in with email and password (LoginClickListener 0) or Google (2), or on to registration (1). */
public class LoginActivity extends BaseActivity {
    public static int requestCode = 0;

    public LoginBinding binding;
    public Dialog progressDialog;
    public CoroutineScope scope;
    /** Opens MainActivity; ActivityResultCallback 1 reads its result. */
    public ActivityResultLauncher<Intent> activityForResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        binding = new LoginBinding(this);
        progressDialog = Misc.loadingDiag(this);
        scope = CoroutineScopeKt.MainScope();
        // Registered in onCreate, since a launcher registered after the activity has started
        // throws.
        activityForResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback(this, 1));
        findViewById(R.id.login_submit).setOnClickListener(new LoginClickListener(this, 0));
        findViewById(R.id.login_register).setOnClickListener(new LoginClickListener(this, 1));
        findViewById(R.id.login_google).setOnClickListener(new LoginClickListener(this, 2));
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops work still running in this scope once the screen is gone.
        CoroutineScopeKt.cancel(scope, null);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
