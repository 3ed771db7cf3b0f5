/*
 * Applies the results of MainActivity's requests to AppSession, the shared preferences and the
 * activity itself, with mode choosing the request. Mode 0 updates the balance or signs the user
 * out, and mode 1 shows a bonus dialog or reports it unavailable. Mode 2 stores the profile, may
 * report it to Mixpanel, and schedules the next step. Any other mode reads balance fields packed
 * into the info response's name. After a successful info status, or after a failed info call, that
 * mode requests the profile with a fresh mode-2 handler, so the info call leads into the profile
 * flow.
 */
package app.handlers

import android.os.Handler
import android.os.Looper
import android.content.Intent
import app.network.models.BalanceResponse
import app.network.models.InfoMeResponse
import app.network.models.ProfileResponse
import app.network.models.ResponseStatus
import app.apiclient.ApiResult
import app.apiclient.AuthUtils
import app.apiclient.Failure
import app.apiclient.Success
import app.prefs.PrefsHelper
import app.session.AppSession
import app.tasks.RedirectTask
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.zennozo.rabbite.Activities.BaseActivity
import com.zennozo.rabbite.Activities.LoginActivity
import com.zennozo.rabbite.Helper.Misc
import com.zennozo.rabbite.MainActivity
import org.json.JSONObject

/**
 * Handles API results for [MainActivity]; [mode] selects which request the result belongs to.
 */
class MainResultHandler(
    private val activity: MainActivity,
    private val mode: Int
) : (ApiResult) -> Unit {

    override fun invoke(result: ApiResult) = handleResult(result)

    private fun handleResult(result: ApiResult) {
        when (mode) {
            0 -> {
                when (result) {
                    is Success -> {
                        val resp = result.data as BalanceResponse
                        // Status 1 stores the balance and user. Statuses 3 and -1 both clear the
                        // stored token and userid, open LoginActivity and finish this activity.
                        // Any other status, and any Failure, changes nothing.
                        when (resp.status) {
                            1 -> {
                                // The balance is kept as a string, and AdjustResultHandler later
                                // parses it with toIntOrNull.
                                AppSession.balance = resp.balance.toString()
                                AppSession.user = resp.user ?: ""
                                // Only the balance is known here, so the two fields that the info
                                // mode fills are passed as null.
                                activity.updateBalance(resp.balance.toString(), null, null)
                            }
                            3 -> {
                                PrefsHelper.getPrefs().edit().putString("token", "").apply()
                                PrefsHelper.getPrefs().edit().putString("userid", "").apply()
                                val intent = Intent(activity, LoginActivity::class.java)
                                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                                activity.startActivity(intent)
                                activity.finish()
                            }
                            -1 -> {
                                PrefsHelper.getPrefs().edit().putString("token", "").apply()
                                PrefsHelper.getPrefs().edit().putString("userid", "").apply()
                                val intent2 = Intent(activity, LoginActivity::class.java)
                                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                                activity.startActivity(intent2)
                                activity.finish()
                            }
                        }
                    }
                    is Failure -> {
                    }
                }
            }
            1 -> {
                when (result) {
                    is Success -> {
                        val resp = result.data as ResponseStatus
                        if (resp.status == 1) {
                            // Every successful status 1 builds a new dialog and replaces
                            // activity.bonusDialog with it.
                            activity.bonusDialog = Misc.loadingBonus(activity, "Congratulations!", resp.message, BonusDismissHandler(activity))
                            if (!activity.bonusDialog!!.isShowing) {
                                activity.bonusDialog!!.show()
                            }
                        } else {
                            // Any other status hands the activity to the companion-level
                            // onBonusUnavailable.
                            MainActivity.onBonusUnavailable(activity)
                        }
                    }
                    is Failure -> {
                        result.exception.message
                    }
                }
            }
            2 -> {
                when (result) {
                    is Success -> {
                        val profile = result.data as ProfileResponse
                        val status = profile.status
                        // Because status is nullable, a missing status is treated like any other
                        // non-1 status: nothing is stored and nothing is scheduled.
                        if (status != null && status == 1) {
                            AppSession.userCode = profile.code.toString()
                            // The referral code is set to the same value as the user code.
                            AppSession.referralCode = AppSession.userCode
                            AppSession.email = profile.email.toString()
                            AppSession.name = profile.name.toString()
                            // Mixpanel is used only when the "mixpanel" preference is true and
                            // activity.mixpanelTracked is false.
                            if (PrefsHelper.getPrefs().getBoolean("mixpanel", false) && !activity.mixpanelTracked) {
                                val mixpanelCode = PrefsHelper.getPrefs().getString("mixpanel_key", "YOUR_MIXPANEL_TOKEN")
                                MixpanelAPI.getInstance(activity, mixpanelCode, true)
                                    .also { mixpanel ->
                                        val email = AppSession.email
                                        val name = AppSession.name
                                        val props = JSONObject(mapOf("Email" to email, "name" to name))
                                        // identify is called with the instance's own distinctId.
                                        // Then email and name go to the people profile, along with
                                        // a fixed "free" plan, and are also sent with a "home"
                                        // event.
                                        mixpanel.identify(mixpanel.distinctId)
                                        mixpanel.people.set(props)
                                        mixpanel.people.set("Plan", "free")
                                        mixpanel.track("home", props)
                                        PrefsHelper.getPrefs().edit().putBoolean("reg_with_mixpanel", true).apply()
                                        // onProfileLoaded is called in both branches, after the
                                        // Mixpanel calls when they happen, so it follows every
                                        // stored profile.
                                        activity.onProfileLoaded()
                                    }
                            } else {
                                activity.onProfileLoaded()
                            }
                            val bonusStatus = profile.bonusStatus
                            // The next step runs 3000 ms later on the main looper. When
                            // bonusStatus is 0 and AuthUtils has loaded, it is a RedirectTask
                            // carrying AuthUtils.pendingCount. Otherwise it is MainActivityTask
                            // with 1.
                            if (bonusStatus != null && bonusStatus == 0 && AuthUtils.loaded) {
                                val cnt = AuthUtils.pendingCount
                                Handler(Looper.getMainLooper()).postDelayed(RedirectTask(activity, cnt), 3000)
                            } else {
                                Handler(Looper.getMainLooper()).postDelayed(MainActivityTask(activity, 1), 3000)
                            }
                        }
                    }
                    is Failure -> {
                    }
                }
            }
            else -> {
                when (result) {
                    is Success -> {
                        val info = result.data as InfoMeResponse
                        val status = info.status
                        if (status != null && status == 1) {
                            val name = info.name
                            // Several values are packed into one string separated by "@_@"
                            val parts = if (name != null) name.split("@_@").toTypedArray() else null
                            // If the name has fewer than four fields, the missing ones read as null, with no
                            // ArrayIndexOutOfBoundsException.
                            val p1 = parts?.getOrNull(1) ?: "0"
                            val p2 = parts?.getOrNull(2)
                            val p3 = parts?.getOrNull(3)
                            activity.updateBalance(p1, p2, p3)
                            val api = activity.getApiSession()
                            val spf = BaseActivity.spf
                            // A status other than 1 stops before this point, so unlike a Failure,
                            // no profile load follows it.
                            api.loadProfile(spf, MainResultHandler(activity, 2))
                        }
                    }
                    is Failure -> {
                        // A failed info request still goes on to load the profile, so that flow
                        // continues without the balance update.
                        val api2 = activity.getApiSession()
                        val spf2 = BaseActivity.spf
                        api2.loadProfile(spf2, MainResultHandler(activity, 2))
                    }
                }
            }
        }
    }
}
