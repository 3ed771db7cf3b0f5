/*
 * Loads the user's history by posting the country code and device id to history/myhistory and
 * passing the decoded HistoryResponse to the callback on the main dispatcher. The Authorization
 * value comes from AuthUtils.getToken rather than from a direct preferences read. Any failure,
 * including a missing country code or an undecodable reply, reaches ErrorResponder instead.
 */
package app.apiclient

import android.content.SharedPreferences
import app.network.models.HistoryResponse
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

class FetchHistoryAction(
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
            val requestData = RequestData(
                session.countryCode!!,
                session.deviceId
            )

            val response: HistoryResponse = session.client.post("history/myhistory") {
                contentType(ContentType.Application.Json)
                headers {
                    append("Authorization", AuthUtils.getToken(prefs))
                }
                setBody(Json.encodeToString(RequestData.serializer(), requestData))
            }.body()

            // The switch to Main before emitting lets the callback touch UI, and the emitter
            // receives the withContext scope rather than the scope passed to invoke.
            withContext(Dispatchers.Main) {
                CacheSuccessEmitter(callback, response).invoke(this)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ErrorResponder(callback, e).invoke(this)
            }
        }
    }
}
