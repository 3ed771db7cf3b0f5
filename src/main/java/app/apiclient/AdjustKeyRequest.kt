/*
 * Posts a key with the session's country code and device id to the adjustkey endpoint, using the
 * stored token for authorisation. The decoded ResponseDataAdjust goes to handleSuccessData on the
 * main thread, and any failure goes to handleException.
 */
package app.apiclient

import android.content.SharedPreferences
import app.network.models.RequestDataAdjust
import app.network.models.ResponseDataAdjust
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

suspend fun ApiSession.adjustKey(
    key: String, preferences: SharedPreferences, handler: (Any) -> Unit
) {
    try {
        // If countryCode is null, the !! throws before any request is sent, and the catch below
        // reports it to the handler like a network error.
        val requestData = RequestDataAdjust(
            countryCode!!, deviceId, key
        )
        val response = client.post("adjustkey") {
            contentType(ContentType.Application.Json)
            val token = AuthUtils.getToken(preferences)
            header("Authorization", token)
            setBody(Json.encodeToString(requestData))
        }

        val result: ResponseDataAdjust = response.body()

        withContext(Dispatchers.Main) {
            handleSuccessData(handler, result)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            handleException(handler, e)
        }

    }

}
