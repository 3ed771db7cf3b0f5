/*
 * Requests the user's social network data from me/socialnetwork with the same country-and-device
 * JSON body. It reports either the decoded ResponseSocial or the caught exception to the callback
 * on the main dispatcher.
 */
package app.apiclient

import android.content.SharedPreferences
import app.network.models.RequestData
import app.network.models.ResponseSocial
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

class FetchSocialAction(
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
            // countryCode is forced non-null here, so calling this before the session has one ends
            // in ErrorRelay rather than a crash.
            val requestData = RequestData(
                session.countryCode!!,
                session.deviceId
            )

            val response: ResponseSocial = session.client.post("me/socialnetwork") {
                contentType(ContentType.Application.Json)
                headers {
                    // The stored token is sent as the whole Authorization value with no scheme
                    // prefix, and if getString yields null the !! throws into the same catch.
                    append("Authorization", prefs.getString("token", "")!!)
                }
                setBody(Json.encodeToString(RequestData.serializer(), requestData))
            }.body()

            withContext(Dispatchers.Main) {
                ItemResponder(callback, response).invoke(this)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ErrorRelay(callback, e).invoke(this)
            }
        }
    }
}
