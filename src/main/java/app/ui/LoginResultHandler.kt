/*
 * Routes the login screen's async results by kind, and every kind acts on the same LoginActivity.
 * Kinds 0 and 1 take an ApiResult that carries a RegisterResponse. On status 1 they save the user
 * id and token to the session and to shared preferences and move on; otherwise they show the reply
 * message. Kind 0 opens MainActivity through the activity's result launcher, while kind 1 starts
 * either Term or MainActivity. Any other kind takes a Google token and forwards it, with the
 * stored "did", to signInWithGoogle.
 */
package app.ui

import android.content.Intent
import android.widget.Toast
import com.zennozo.rabbite.Activities.BaseActivity
import com.zennozo.rabbite.Activities.LoginActivity
import com.zennozo.rabbite.MainActivity
import com.zennozo.rabbite.Term
import models.RegisterResponse
import app.apiclient.ApiResult
import app.apiclient.Failure
import app.apiclient.Success
import prefs.PrefsHelper
import app.session.AppSession
import ui.MessagesAndLinks

class LoginResultHandler(
    val activity: LoginActivity,
    val kind: Int
): (Any?)->Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null argument, or one of another type, throws here, so kinds 0 and 1 depend on
                // callers always passing an ApiResult.
                val it = p1!! as ApiResult
                with(activity) {
                    when (it) {
                        is Success -> {
                            // The dialog is closed before the status is read, so it closes on both
                            // accepted and rejected replies.
                            if (progressDialog?.isShowing == true) progressDialog?.dismiss()
                            (it.data as RegisterResponse).apply {
                                if (status == 1) {
                                    // A null userId is stored as an empty string, so neither the
                                    // session nor the "userid" preference receives null.
                                    AppSession.userId = userId ?: ""
                                    PrefsHelper.sharedPrefs().edit().putString("userid", AppSession.userId).apply()

                                    // On status 1 the reply's message field carries the token.
                                    AppSession.token = message
                                    PrefsHelper.sharedPrefs().edit().putString("token", AppSession.token).apply()

                                    activityForResultLauncher.launch(Intent(this@with, MainActivity::class.java))
                                    finish()
                                } else {
                                    MessagesAndLinks.showToast(this@with, message, true)
                                }
                            }
                        }
                        is Failure -> {
                            if (progressDialog?.isShowing == true) progressDialog?.dismiss()
                            // Kind 0 failures show a fixed text and never the exception message.
                            MessagesAndLinks.showToast(this@with, "An error occurred", false)
                        }
                    }
                }
            }
            1 -> {
                val it = p1!! as ApiResult
                with(activity) {
                    when (it) {
                        is Success -> {
                            if (progressDialog?.isShowing == true) progressDialog?.dismiss()
                            (it.data as RegisterResponse).apply {
                                if (status == 1) {
                                    AppSession.userId = userId ?: ""
                                    AppSession.token = message
                                    PrefsHelper.sharedPrefs().edit().putString("token", AppSession.token).apply()
                                    PrefsHelper.sharedPrefs().edit().putString("userid", AppSession.userId).apply()

                                    // getBoolean defaults to false, so a missing "isfirst_time"
                                    // entry sends the user to Term; only a stored true goes
                                    // straight to MainActivity.
                                    startActivity(
                                        if (!PrefsHelper.sharedPrefs().getBoolean("isfirst_time", false)) Intent(this@with, Term::class.java)
                                        else Intent(this@with, MainActivity::class.java)
                                    )
                                    finish()
                                } else {
                                    MessagesAndLinks.showToast(this@with, message, true)
                                }
                            }
                        }
                        is Failure -> {
                            if (progressDialog?.isShowing == true) progressDialog?.dismiss()
                            MessagesAndLinks.showToast(this@with, "Please try again..", true)
                        }
                    }
                }
            }
            else -> {
                // The token comes from Google sign-in. An empty token or a blank "did" ends here
                // with the progress dialog dismissed and an error shown.
                val token = p1!! as String
                with(activity) {
                    // The dialog shown here is dismissed by the `kind` 1 handler when
                    // `signInWithGoogle` answers.
                    if (progressDialog?.isShowing == false) progressDialog?.show()
                    // For example, token "abc" with a stored "did" of "  " trims to empty and
                    // reaches the error below, while token "abc" with "did" "x1" calls
                    // signInWithGoogle and returns.
                    token.takeIf { it.isNotEmpty() }?.let {
                        val did = PrefsHelper.sharedPrefs().getString("did", "")?.trim() ?: ""
                        if (did.isNotEmpty()) {
                            Toast.makeText(this, "Login successful", Toast.LENGTH_SHORT).show()
                            // The reply to `signInWithGoogle` is routed back to a `kind` 1 handler.
                            BaseActivity.ktorClient.signInWithGoogle(it, did, PrefsHelper.sharedPrefs(), LoginResultHandler(activity, 1))
                            return
                        }
                    }
                    if (progressDialog?.isShowing == true) progressDialog?.dismiss()
                    MessagesAndLinks.showToast(this@with, "Please try again..", true)
                }
            }
        }
    }
}
