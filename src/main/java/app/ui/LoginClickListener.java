/*
 * Click handler for the login screen, with three behaviours picked by mode. Mode 0 validates the
 * typed email and password and starts a background login, 1 opens registration, and any other mode
 * shows a dialog through the shared DialogHelper. The login path and the dialog path both first
 * show the activity's progress dialog if it is not already showing. They hand their results to
 * LoginResultHandler, built with mode 0 and 2 respectively. A required field that is not yet
 * initialized throws UninitializedPropertyAccessException naming it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.LoginActivity;
import com.zennozo.rabbite.Activities.RegActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.apiclient.LoginAction;
import app.apiclient.OfferSession;

import ui.MessagesAndLinks;

import bindings.LoginBinding;

import dialogs.DialogHelper;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View it) {
        int mode = this.mode;
        LoginActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    int requestCode = LoginActivity.requestCode;
                    // Fails fast with a null-parameter exception if no activity was supplied.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    LoginBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Surrounding whitespace is stripped from both fields before checking, so a
                    // field holding only spaces counts as empty.
                    String email = StringsKt.trim(binding.email.getText().toString()).toString();
                    LoginBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String password = StringsKt.trim(binding2.password.getText().toString()).toString();
                    // Starts as the email error and is replaced only when the email passes; null
                    // means every rule passed.
                    String validationError = "Invalid email";
                    // The email must be non-empty and match the platform's EMAIL_ADDRESS pattern
                    // before the password is checked at all.
                    if (!(email.length() == 0) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        // The trimmed password must be 8 to 20 characters inclusive. For example,
                        // 7 characters gives the minimum message, 21 gives the maximum message,
                        // and 8 or 20 pass.
                        if (password.length() == 0) {
                            validationError = "Enter your password";
                        } else if (password.length() < 8) {
                            validationError = "Password must be at least 8 characters";
                        } else if (password.length() > 20) {
                            validationError = "Password must be at most 20 characters";
                        } else {
                            validationError = null;
                        }
                    }
                    if (validationError != null) {
                        // Only the first failing rule is shown, as a long Toast, and no request is
                        // sent.
                        Toast.makeText(activity, validationError, Toast.LENGTH_LONG).show();
                    } else {
                        Dialog p = activity.progressDialog;
                        // The dialog is shown only when it exists and is hidden, so a second click
                        // does not call show on a dialog that is already up.
                        if (p != null && !p.isShowing()) {
                            Dialog p2 = activity.progressDialog;
                            if (p2 != null) {
                                p2.show();
                            }
                        }
                        if (email.length() > 0 || password.length() > 0) {
                            OfferSession ktorClient = BaseActivity.offerSession;
                            if (ktorClient == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ktorClient");
                                throw null;
                            }
                            SharedPreferences spf = BaseActivity.preferences;
                            if (spf == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("spf");
                                throw null;
                            }
                            LoginResultHandler loginCallback = new LoginResultHandler(activity, 0);
                            Intrinsics.checkNotNullParameter(password, "password");
                            // The login runs in a new coroutine scope on the IO dispatcher, so the
                            // click handler returns at once. LoginAction receives the stored
                            // preferences, the session client, both credentials and the callback
                            // bound to this activity.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginAction(spf, ktorClient, email, password, loginCallback, null));
                        } else {
                            MessagesAndLinks.showToast(activity, "Please fill in the fields.", false);
                        }
                    }
                    return;
                }
            case 1:
                {
                    int requestCode = LoginActivity.requestCode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Registration opens on top of the login screen, which stays in the back stack
                    // because it is not finished.
                    activity.startActivity(new Intent(activity, RegActivity.class));
                    return;
                }
            default:
                {
                    int requestCode = LoginActivity.requestCode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Dialog p3 = activity.progressDialog;
                    if (p3 != null && !p3.isShowing()) {
                        Dialog p4 = activity.progressDialog;
                        if (p4 != null) {
                            p4.show();
                        }
                    }
                    DialogHelper dialogHelper = ActivityDialogs.dialogHelper;
                    CoroutineScope scope = activity.scope;
                    if (scope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scope");
                        throw null;
                    }
                    // The launcher is only checked for initialization here; it is not passed on.
                    if (activity.activityForResultLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityForResultLauncher");
                        throw null;
                    }
                    Dialog dialog = activity.progressDialog;
                    // A null progressDialog throws here, before showDialog is reached.
                    Intrinsics.checkNotNull(dialog);
                    LoginResultHandler dialogCallback = new LoginResultHandler(activity, 2);
                    // Calling getClass on the static field acts as a null check before the static
                    // showDialog call.
                    dialogHelper.getClass();
                    DialogHelper.showDialog(activity, scope, dialog, dialogCallback);
                    return;
                }
        }
    }
}
