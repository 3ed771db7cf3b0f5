/*
 * Fetches the gift data for this device by posting its country code and device id to gift/get,
 * then hands the decoded CatResponse, or any thrown exception, to the callback on the main
 * dispatcher. No connectivity check runs first, so being offline surfaces as an exception from the
 * post and reaches ErrorNotifier.
 */
package app.apiclient

import android.content.SharedPreferences
import app.network.models.CatResponse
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

class FetchGiftAction(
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

            // The body is serialized by hand to a JSON string, and body() decodes the reply into
            // CatResponse, a type inferred from the declared val; a reply that cannot be decoded
            // throws into the catch.
            val response: CatResponse = session.client.post("gift/get") {
                contentType(ContentType.Application.Json)
                headers {
                    append("Authorization", prefs.getString("token", "")!!)
                }
                setBody(Json.encodeToString(RequestData.serializer(), requestData))
            }.body()

            withContext(Dispatchers.Main) {
                ItemRelay(callback, response).invoke(this)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ErrorNotifier(callback, e).invoke(this)
            }
        }
    }
}
