/*
 * Fetches referral history for the session's country code and device id from history/ref, sending
 * the token stored under "token". The decoded ResponseDataRef goes to handleSuccess on the main
 * thread, and any exception goes to handleException.
 */
package app.apiclient

import android.content.SharedPreferences
import app.network.models.RequestData
import app.network.models.ResponseDataRef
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

suspend fun ApiSession.loadRefHistory(
    preferences: SharedPreferences, handler: (Any) -> Unit
) {
    try {
        // A null countryCode throws here and is caught below, so no request is made.
        val requestData = RequestData(
            countryCode!!, deviceId
        )
        val response = client.post("history/ref") {
            contentType(ContentType.Application.Json)
            // The token is read straight from preferences here, not through AuthUtils.getToken as
            // in the coin and key requests.
            val token = preferences.getString("token", "")
            header("Authorization", token!!)
            setBody(Json.encodeToString(requestData))
        }

        val result: ResponseDataRef = response.body()

        withContext(Dispatchers.Main) {
            handleSuccess(handler, result)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            handleException(handler, e)
        }

    }

}
