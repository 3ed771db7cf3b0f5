/*
 * Posts the device's country code and device id to the balance endpoint and reports the outcome to
 * one callback on the main dispatcher. Invoke first checks connectivity and stops early with a
 * no-internet emission. Otherwise it builds the request from the session and preferences, sends
 * the decoded BalanceResponse to the success emitter, and passes any exception thrown along the
 * way to the passthrough emitter.
 */
package app.apiclient

import android.content.SharedPreferences
import app.network.models.BalanceResponse
import app.network.models.RequestData
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

class FetchBalanceAction(
    private val prefs: SharedPreferences,
    private val session: ApiSession,
    private val callback: (Any?) -> Unit
) : SuspendingAction {
    /** The form the Java screens launch; the continuation they pass is not used. */
    constructor(
        prefs: SharedPreferences, session: ApiSession, continuation: Continuation<*>?,
        callback: Function1<*, *>
    ) : this(prefs, session, callback.asCallback())

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Check internet connectivity
            if (!session.offerSource.isConnected()) {
                withContext(Dispatchers.Main) {
                    NoInternetEmitter(callback).invoke(this)
                }
                return
            }

            // countryCode!! throws if the session has no country yet, and the catch below turns
            // that into an error emission rather than a crash.
            val requestData = RequestData(
                session.countryCode!!,
                session.deviceId
            )

            val response: BalanceResponse = session.client.post("me/balance") {
                contentType(ContentType.Application.Json)
                headers {
                    append("Authorization", prefs.getString("token", "")!!)
                }
                setBody(Json.encodeToString(RequestData.serializer(), requestData))
            }.body()

            withContext(Dispatchers.Main) {
                ConfigSuccessEmitter(callback, response).invoke(this)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ExceptionPassthroughEmitter(callback, e).invoke(this)
            }
        }
    }
}
