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
import app.network.models.RequestRedeemGift
import app.network.models.ResponseGift

/**
 * Posts a gift request to "gift/post" and delivers the response to [callback].
 *
 * @param session       [ApiSession] providing the HTTP client and country code
 * @param senderToken   First request value after the country code
 * @param skuId         Second request value
 * @param message       Third request value
 * @param preferences   SharedPreferences holding the auth token
 * @param callback      Receives the final success or error on the main thread
 */
suspend fun postGift(
    session: ApiSession,
    senderToken: String,
    skuId: String,
    message: String,
    preferences: SharedPreferences,
    callback: (Result<ResponseGift>) -> Unit
) {
    // Every exception type is caught, so a cancellation exception also reaches the callback as a
    // failure instead of propagating.
    try {
        // The country code is read before any network call, so a null value fails fast with no
        // request sent.
        val reqData = RequestRedeemGift(
            session.countryCode!!,
            senderToken,
            skuId,
            message
        )

        val client = session.client
        val response: HttpResponse = client.post("gift/post") {
            contentType(ContentType.Application.Json)
            // The token is read from preferences on every call, so a changed token takes effect on
            // the next post.
            headers.append("Authorization", AuthUtils.getToken(preferences))
            setBody(Json.encodeToString(reqData))
        }

        // A response body that does not match ResponseGift throws and is reported as a failure.
        val resultGift: ResponseGift = response.body()

        withContext(Dispatchers.Main) {
            callback(Result.success(resultGift))
        }

    } catch (e: Exception) {
        // Failures are switched to the main thread as well, so the callback always runs there.
        withContext(Dispatchers.Main) {
            callback(Result.failure(e))
        }
    }
}
