/*
 * Sends a coin amount for a user and network to the me/addcoins endpoint as JSON, together with
 * the session's device id and the stored auth token. The decoded GameResponse goes to
 * handleSuccess, and any exception goes to handleException, both on the main thread.
 */
package app.apiclient

import android.content.SharedPreferences
import app.network.models.GameResponse
import app.network.models.RequestGameData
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

suspend fun ApiSession.addCoins(
    userId: String,
    network: String,
    coins: Int,
    preferences: SharedPreferences,
    handler: (Any) -> Unit
) {
    try {
        val requestData = RequestGameData(
            userId,
            deviceId,
            network,
            coins
        )

        val response = client.post("me/addcoins") {
            contentType(ContentType.Application.Json)
            // The token is read from preferences while each request is built, so a token saved
            // since the last call is the one sent.
            val token = AuthUtils.getToken(preferences)

            header("Authorization", token)
            setBody(Json.encodeToString(requestData))
        }
        val result = response.body<GameResponse>()
        // Only the delivery of the result moves to the main thread, so the handler can touch UI
        // state. The request itself runs in the caller's coroutine context.
        withContext(Dispatchers.Main) {
            handleSuccess(
                handler, result
            )
        }
    } catch (e: Exception) {
        // Any exception, including a failed request or an unreadable body, ends here and the
        // handler gets it as a Failure.
        withContext(Dispatchers.Main) {
            handleException(handler, e)
        }

    }

}
