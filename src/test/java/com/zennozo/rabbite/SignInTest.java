/*
 * Drives the sign-in screens through the shared screen-test helpers and checks the results in the
 * stored preferences spf, in AppSession and in the next activity started. Registration and email
 * login go through real form input and clicks. Google sign-in goes through androidx.credentials
 * with the system service removed. The no-device-id case calls the login result handler directly.
 * The form tests submit bad input and read back a toast or a field error, and they expect no
 * request to start.
 */
package com.zennozo.rabbite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.zennozo.rabbite.Activities.LoginActivity;
import com.zennozo.rabbite.Activities.RegActivity;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;

import app.session.AppSession;
import app.ui.LoginResultHandler;
import signin.GoogleIdProviderStandIn;

/** Registration, login with email and password, Google sign-in, and the checks the forms make. */
public class SignInTest extends ScreenTestSupport {

    @Test
    public void registrationWithANewEmailReachesTheTerms() {
        // register() returns the email it used. This test checks only the state it leaves: a
        // non-empty token, and a stored user id equal to the session's.
        register();
        assertFalse(spf.getString("token", "").isEmpty());
        assertEquals(spf.getString("userid", null), AppSession.userId);
    }

    @Test
    public void emailAndPasswordLogin() {
        String email = register();
        // With both keys cleared, any token seen afterwards can only come from this login.
        spf.edit().remove("token").remove("userid").commit();
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.login_email, email);
        // The login must accept this password for the email that register() just created.
        type(login, R.id.login_password, "password1");
        click(login, R.id.login_submit);
        next(login, MainActivity.class);
        // The login screen finishes itself once it has opened MainActivity.
        assertTrue(login.isFinishing());
        assertFalse(spf.getString("token", "").isEmpty());
    }

    @Test
    public void googleLoginThroughTheCredentialProvider() {
        // The id token is set before the screen starts, so the credential request made on the
        // click returns it.
        GoogleIdProviderStandIn.setIdToken("google-user@test.example");
        LoginActivity login = start(LoginActivity.class, new Intent());
        // As on a device without the system's credential service, androidx.credentials asks the
        // provider the manifest names: the stand-in for Google's.
        ((ShadowContextImpl) Shadow.extract(login.getBaseContext())).removeSystemService(Context.CREDENTIAL_SERVICE);
        click(login, R.id.login_google);
        // A new Google account has not accepted the terms yet.
        next(login, Term.class);
        assertFalse(spf.getString("token", "").isEmpty());
        assertFalse(AppSession.userId.isEmpty());
    }

    @Test
    public void googleLoginWithoutADeviceIdEndsTheWait() {
        // With no stored device id, the handler is called directly with an id token. It must still
        // close the progress dialog and ask for a retry.
        spf.edit().remove("did").commit();
        LoginActivity login = start(LoginActivity.class, new Intent());
        new LoginResultHandler(login, 2).invoke("google-user@test.example");
        assertFalse(login.progressDialog.isShowing());
        assertEquals("Please try again..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginFormChecks() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // Every row reuses one activity and fails a different check: a malformed email, an empty
        // password, or a password under 8 characters. The latest toast shows which check fired.
        String[][] cases = {
                {"not-an-email", "password1", "Invalid email"},
                {"a@test.example", "", "Enter your password"},
                {"a@test.example", "short", "Password must be at least 8 characters"},
        };
        for (String[] c : cases) {
            type(login, R.id.login_email, c[0]);
            type(login, R.id.login_password, c[1]);
            click(login, R.id.login_submit);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // Failed checks never start a request, so the progress dialog is still hidden after all
        // three rows.
        assertFalse(login.progressDialog.isShowing());
    }

    @Test
    public void registrationFormChecks() {
        RegActivity reg = start(RegActivity.class, new Intent());
        // TOOSHORT is refused as a ref code, and the error is set on that field rather than shown
        // as a toast.
        type(reg, R.id.reg_ref_code, "TOOSHORT");
        click(reg, R.id.reg_submit);
        assertEquals(reg.getString(R.string.invalid_ref_code), ((EditText) reg.findViewById(R.id.reg_ref_code)).getError().toString());
        // Emptying the ref code lets the next submit get past it. That leaves only the short
        // password to fail, and the email field must carry no error.
        type(reg, R.id.reg_ref_code, "");
        type(reg, R.id.reg_name, "User");
        type(reg, R.id.reg_email, "user@test.example");
        type(reg, R.id.reg_password, "short");
        click(reg, R.id.reg_submit);
        assertEquals("Password must be at least 8 characters", ((EditText) reg.findViewById(R.id.reg_password)).getError().toString());
        assertNull(((EditText) reg.findViewById(R.id.reg_email)).getError());
        assertFalse(reg.progressDialog.isShowing());
    }
}
