/*
 * Handles two kinds of API result: one starts the Adjust SDK with a key sent by the server and
 * reports balance-threshold events, and the other stores the social network list in AppSession.
 * Each shared instance is a function from ApiResult to Unit, so it can be passed wherever a result
 * callback is expected. Its mode is fixed when it is built and picks the branch in handleResult.
 */
package app.handlers

import android.util.Log
import app.network.models.ResponseDataAdjust
import app.network.models.ResponseSocial
import app.apiclient.ApiResult
import app.apiclient.Failure
import app.apiclient.Success
import app.session.AppSession
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.zennozo.rabbite.MyApp

/**
 * Mode 0 selects the Adjust branch. Every other value falls through to the social-network branch.
 */
class AdjustResultHandler(
    private val mode: Int
) : (ApiResult) -> Unit {

    companion object {
        private const val MODE_ADJUST = 0
        private const val MODE_SETTINGS = 1

        @JvmField
        val adjustHandler = AdjustResultHandler(MODE_ADJUST)
        val settingsHandler = AdjustResultHandler(MODE_SETTINGS)
    }

    override fun invoke(result: ApiResult) = handleResult(result)

    private fun handleResult(result: ApiResult) {
        when (mode) {
            MODE_ADJUST -> {
                when (result) {
                    is Success -> {
                        val r = result.data as ResponseDataAdjust
                        // Any status other than 1 skips both SDK start-up and event tracking.
                        if (r.status == 1) {
                            // A null adjustKey throws NullPointerException here, outside the try
                            // block, so the exception escapes invoke.
                            val appToken = r.adjustKey!!
                            val context = MyApp.getInstance()
                            try {
                                val environment = AdjustConfig.ENVIRONMENT_SANDBOX
                                val config = AdjustConfig(context, appToken, environment)
                                config.setLogLevel(LogLevel.VERBOSE)
                                Adjust.initSdk(config)
                            } catch (ex: Exception) {
                                Log.e("AdjustError", " " + ex.message)
                            }

                            val events = r.adjustEvents
                            if (!events.isNullOrEmpty()) {
                                // A balance that is not a whole number, such as "12.5", counts as
                                // 0.
                                val bal = AppSession.balance.toIntOrNull() ?: 0
                                // Track every event whose threshold the current balance has reached
                                for (evt in events) {
                                    // Every event at or under the balance is handed over on each call;
                                    // its deduplication id lets Adjust drop one already sent.
                                    if (bal >= evt.eventValue) {
                                        MyApp.getInstance()
                                        val customEvent = AdjustEvent(evt.eventName!!)
                                        // For userCode "U7" and event "signup", the id is
                                        // "U7:signup".
                                        customEvent.setDeduplicationId(AppSession.userCode + ":" + evt.eventName)
                                        customEvent.addCallbackParameter("userid", AppSession.userCode)
                                        customEvent.addCallbackParameter("email", AppSession.email)
                                        customEvent.addCallbackParameter("balance", AppSession.balance)
                                        Adjust.trackEvent(customEvent)
                                    }
                                }
                            }
                        }
                    }
                    is Failure -> {
                        result.exception.message
                    }
                }
            }
            else -> {
                when (result) {
                    is Success -> {
                        val status = result.data as ResponseSocial
                        if (status.status == 1) {
                            // Replaces the whole list, and a null networks throws. A status other
                            // than 1, or a Failure, keeps the previous list.
                            AppSession.socials = status.networks!!
                        }
                    }
                    is Failure -> {
                    }
                }
            }
        }
    }
}
