/*
 * Routes the splash screen's async results by kind, and every kind acts on the same Splash
 * activity. Kind 0 handles the startup reply. Status 1 stores the user id and opens MainActivity,
 * -1 swaps the progress bar for the retry screen, and -2 shows the server message. Status 0 shows
 * a toast only when no usable network transport is found. Kind 1 handles a sign-in reply: on
 * status 1 it saves the token and user id and opens Term. Any other kind forwards a non-empty
 * Google token, with the stored "did", to signInWithGoogle.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.core.content.edit
import com.zennozo.rabbite.Activities.BaseActivity
import com.zennozo.rabbite.Activities.Splash
import com.zennozo.rabbite.MainActivity
import com.zennozo.rabbite.Term
import models.RegisterResponse
import models.StartupResponse
import app.apiclient.ApiResult
import app.apiclient.Failure
import app.apiclient.Success
import app.session.AppSession
import ui.MessagesAndLinks

class SplashResultHandler(
    val splash: Splash,
    val kind: Int
): (Any?)->Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val it = p1!! as ApiResult
                with(splash) {
                    when (it) {
                        is Success -> {
                            (it.data as StartupResponse).apply {
                                // Statuses other than 0, -1, -2 and 1 fall through, and nothing is
                                // done.
                                when (status){
                                    0 -> {
                                        val cm = getSystemService(Context.CONNECTIVITY_SERVICE)
                                                as ConnectivityManager
                                        // activeNetwork is null when no network is up; in that
                                        // case actNw is also null and the toast is shown.
                                        val network  = cm.activeNetwork
                                        val actNw = network?.let { cm.getNetworkCapabilities(it) }
                                        // A network counts as usable only if it has a Wi-Fi,
                                        // cellular, Ethernet or Bluetooth transport; any other
                                        // transport, or none, shows the toast.
                                        if (actNw==null || !(actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                                        )
                                            MessagesAndLinks.showToast(this@with,"No connection, try again later", true)
                                    }

                                    -1 -> with(binding) {
                                        // The progress bar is hidden only if it was visible, but
                                        // the image, retry, message and button views are shown in
                                        // every case.
                                        if (progressBar.visibility==View.VISIBLE)
                                            progressBar.visibility = View.GONE
                                        imageView.visibility = View.VISIBLE
                                        retryView.visibility = View.VISIBLE
                                        messageView.visibility = View.VISIBLE
                                        buttonLayout.visibility = View.VISIBLE
                                    }

                                    -2 -> MessagesAndLinks.showToast(this@with, message!!, true)

                                    1 -> {
                                        AppSession.userId = userId ?: ""
                                        startActivity(
                                            Intent(
                                                this@with,
                                                MainActivity::class.java
                                            )
                                        )
                                        finish()
                                    }
                                }
                            }
                        }
                        is Failure -> showError(it.exception.message ?: "An error occurred")
                    }
                }
            }
            1 -> {
                val it = p1!! as ApiResult
                with(splash) {
                    when (it) {
                        is Success -> {
                            (it.data as RegisterResponse).apply {
                                // The dialog is closed before the status check, so it closes for
                                // status 1 and for any rejection.
                                dialog?.dismiss()
                                if (status==1) {
                                    // The edit block applies the token and the user id together,
                                    // and the same values then go into the session.
                                    BaseActivity.spf.edit {
                                        putString("token",message)
                                        putString("userid",userId.toString())
                                    }
                                    AppSession.userId = userId.toString()
                                    AppSession.token = message
                                    // This path opens Term, whereas status 1 in kind 0 opens
                                    // MainActivity.
                                    startActivity(Intent(this@with,Term::class.java))
                                    finish()
                                } else showError(message)
                            }
                        }
                        is Failure -> {
                            it.exception.message.let { msg ->
                                dialog?.dismiss()
                                if (msg=="No internet connection") {
                                    showError("No internet connection")
                                } else showError(msg ?: "An error occurred")
                            }
                        }
                    }
                }
            }
            else -> {
                val token = p1!! as String
                with(splash) {
                    // An empty token does nothing: no dialog changes and no message is shown.
                    if (token.isNotEmpty()) {
                        // getString falls back to an empty string, so a missing "did" is still
                        // sent, as an empty string after trimming.
                        BaseActivity.spf.getString("did", "")?.trim()?.let {
                            // The reply to `signInWithGoogle` is routed back to a `kind` 1 handler.
                            BaseActivity.ktorClient.signInWithGoogle(token, it, BaseActivity.spf, SplashResultHandler(splash, 1))
                        }
                    }
                }
            }
        }
    }
}
