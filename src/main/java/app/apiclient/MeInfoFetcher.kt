package app.apiclient

import android.content.SharedPreferences
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.network.models.InfoMeResponse
import app.network.models.RequestData

/**
 * Fetches the latest "me/info" data from the network and sends the result via [callback].
 *
 * @param session     [ApiSession] providing the HTTP client, country code and device id
 * @param preferences SharedPreferences holding the auth token
 * @param callback    Receives the final success or error on the main thread
 */
suspend fun fetchMeInfo(
    session: ApiSession,
    preferences: SharedPreferences,
    callback: (Result<InfoMeResponse>) -> Unit
) {
    // Any exception thrown here, including a null country code or a failed body parse, becomes a
    // failure result rather than propagating to the caller.
    try {
        // A missing country code throws here, so the request is never sent.
        val countryCode = session.countryCode!!
        val reqData = RequestData(countryCode, session.deviceId)

        val client = session.client
        // Execute POST request to "me/info"
        val response: HttpResponse = client.post("me/info") {
            contentType(ContentType.Application.Json)
            headers.append("Authorization", AuthUtils.getToken(preferences))
            setBody(Json.encodeToString(reqData))
        }

        // The body is read as InfoMeResponse; if it does not deserialize, the exception is
        // delivered as a failure.
        val infoMe: InfoMeResponse = response.body()

        // Switch to main thread to send the callback results
        withContext(Dispatchers.Main) {
            // The callback runs only after the body has been fully read, never with partial data.
            callback(Result.success(infoMe))
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            callback(Result.failure(e))
        }
    }
}
