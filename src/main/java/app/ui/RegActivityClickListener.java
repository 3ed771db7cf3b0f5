/*
 * Click handler for the registration screen. Mode 0 first resolves the referral code, then
 * validates name, email and password from the form. It then shows the progress dialog and launches
 * a RegisterAction coroutine on the IO dispatcher, with a CallbackDispatcher as its callback. Any
 * other mode finishes the activity. Validation stops at the first failing field, puts an error on
 * that EditText and returns with no network call. The resolved referral code is stored on the
 * activity, so a code accepted on one click is reused on the next.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.RegActivity;
import com.zennozo.rabbite.R;

import bindings.ActivityBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.handlers.CallbackDispatcher;
import app.apiclient.OfferSession;
import app.apiclient.RegisterAction;

public final class RegActivityClickListener implements View.OnClickListener {
    public final int mode;

    public final RegActivity activity;

    public RegActivityClickListener(RegActivity regActivity, int mode) {
        this.mode = mode;
        this.activity = regActivity;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        RegActivity regActivity = this.activity;
        switch (mode) {
            case 0: {
                int requestCode = RegActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(regActivity, "this$0");
                SharedPreferences prefs = BaseActivity.prefs;
                // A null static prefs means it was never assigned, and the Kotlin helper throws
                // before any input is read.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spf");
                    throw null;
                }
                String deviceId = prefs.getString("did", "xx");
                if (deviceId != null) {
                    StringsKt.trim(deviceId).toString();
                }
                // Only a code still equal to the sentinel "none" is resolved here; a code set on
                // an earlier click is kept as is.
                if (Intrinsics.areEqual(regActivity.referralCode, "none")) {
                    ActivityBinding binding = regActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String refCode = StringsKt.trim(binding.refCodeInput.getText().toString()).toString();
                    // A referral code is either left empty or exactly 13 characters long.
                    if (refCode.length() <= 0 || refCode.length() == 13) {
                        // For example, "ABC" (3 characters) fails and sets the field error, an
                        // empty field falls back to the stored value, and a 13-character entry is
                        // taken directly.
                        if (refCode.length() == 13) {
                            regActivity.referralCode = refCode;
                        } else {
                            SharedPreferences referralPrefs = BaseActivity.prefs;
                            if (referralPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("spf");
                                throw null;
                            }
                            // With no "rfb" entry the default "none" is used, so the code can
                            // remain "none" and is passed that way to RegisterAction.
                            String storedReferral = referralPrefs.getString("rfb", "none");
                            regActivity.referralCode = storedReferral != null ? storedReferral : "none";
                        }
                    } else {
                        // An invalid referral code stops the click here, before any other field is
                        // checked.
                        ActivityBinding errorBinding = regActivity.binding;
                        if (errorBinding != null) {
                            ((EditText) errorBinding.refCodeInput).setError(regActivity.getString(R.string.invalid_ref_code));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // Each field is read through a fresh null check of binding. All three values are
                // trimmed, so surrounding spaces don't count: "  secret12  " becomes 8 characters.
                ActivityBinding emailBinding = regActivity.binding;
                if (emailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String email = StringsKt.trim(((EditText) emailBinding.emailInput).getText().toString()).toString();
                ActivityBinding passwordBinding = regActivity.binding;
                if (passwordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String password = StringsKt.trim(((EditText) passwordBinding.passwordInput).getText().toString()).toString();
                ActivityBinding nameBinding = regActivity.binding;
                if (nameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String name = StringsKt.trim(((EditText) nameBinding.nameInput).getText().toString()).toString();
                if (name.length() == 0) {
                    ActivityBinding errorBinding = regActivity.binding;
                    if (errorBinding != null) {
                        ((EditText) errorBinding.nameInput).setError("Enter name");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (email.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    ActivityBinding errorBinding = regActivity.binding;
                    if (errorBinding != null) {
                        ((EditText) errorBinding.emailInput).setError("Invalid email");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (password.length() == 0) {
                    ActivityBinding errorBinding = regActivity.binding;
                    if (errorBinding != null) {
                        ((EditText) errorBinding.passwordInput).setError("Enter password");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (password.length() < 8) {
                    ActivityBinding errorBinding = regActivity.binding;
                    if (errorBinding != null) {
                        ((EditText) errorBinding.passwordInput).setError("Password must be at least 8 characters");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (password.length() > 20) {
                    ActivityBinding errorBinding = regActivity.binding;
                    if (errorBinding != null) {
                        ((EditText) errorBinding.passwordInput).setError("Password must be at most 20 characters");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // The dialog is shown only when it exists and is not already visible; a null
                    // progressDialog simply skips this step.
                    Dialog dialog = regActivity.progressDialog;
                    if (dialog != null && !dialog.isShowing()) {
                        Dialog progressDialog = regActivity.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }
                    // ktorClient must be set on BaseActivity before registering; a null here
                    // throws after the progress dialog has been shown.
                    OfferSession ktorClient = BaseActivity.ktorClient;
                    if (ktorClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ktorClient");
                        throw null;
                    }
                    String referralCode = regActivity.referralCode;
                    SharedPreferences sessionPrefs = BaseActivity.prefs;
                    if (sessionPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spf");
                        throw null;
                    }
                    // The activity and mode 5 go into the CallbackDispatcher handed to
                    // RegisterAction as its callback.
                    CallbackDispatcher callback = new CallbackDispatcher(regActivity, 5);
                    // Throws before the coroutine starts if referralCode is null.
                    Intrinsics.checkNotNullParameter(referralCode, "rb");
                    // Registration runs off the main thread on the IO dispatcher, with the default
                    // context and start.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterAction(sessionPrefs, "us", ktorClient, referralCode, email, name, password, callback, null));
                    // onClick returns at once. The new scope is not tied to the activity's
                    // lifecycle, so the request continues if the screen closes.
                    return;
                }
            }
            // Any mode other than 0 just finishes the registration screen.
            default: {
                int requestCode = RegActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(regActivity, "this$0");
                regActivity.finish();
                return;
            }
        }
    }
}
