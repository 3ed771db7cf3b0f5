package com.zennozo.rabbite.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zennozo.rabbite.Helper.Misc;
import com.zennozo.rabbite.R;

import app.ui.ActivityResultCallback;
import app.ui.RegActivityClickListener;
import bindings.ActivityBinding;

/** Registration: RegActivityClickListener 0 checks and sends the form, 1 goes back. */
public class RegActivity extends BaseActivity {
    public static int REQUEST_CODE = 0;

    /** "none" until the form gives a referral code (or the stored invite's "rfb"). */
    public String referralCode = "none";
    public ActivityBinding binding;
    public Dialog progressDialog;
    /** Opens MainActivity; ActivityResultCallback 2 reads its result. */
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        binding = new ActivityBinding(this);
        progressDialog = Misc.loadingDiag(this);
        // An activity-result launcher has to be registered in onCreate, before the activity is
        // started; registering it later throws.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback(this, 2));
        findViewById(R.id.reg_submit).setOnClickListener(new RegActivityClickListener(this, 0));
        findViewById(R.id.reg_back).setOnClickListener(new RegActivityClickListener(this, 1));
    }

    /** The progress dialog, as the registration reply's handler names it. */
    public Dialog getLoading() {
        return progressDialog;
    }

    @Override
    protected void onDestroy() {
        // The dialog belongs to this activity's window, so it has to be closed before the activity
        // goes, or the window leaks.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
