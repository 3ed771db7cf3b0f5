/*
 * Fetches the user profile by posting the session's country code and device id as JSON to profile,
 * with the stored token as the Authorization header. The reply is parsed through the client's
 * content negotiation, and Success or Failure goes to onResult on the main thread.
 */
package app.apiclient

import android.content.SharedPreferences
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import app.network.models.ProfileResponse
import app.network.models.RequestData

/**
 * Failures are delivered as a Failure holding the exception.
 */
suspend fun ProfileRequest(
    context: ApiSession,
    preferences: SharedPreferences,
    onResult: (ApiResult) -> Unit
) {
    try {
        // countryCode!! throws if unset; the exception is caught and reported as Failure.
        val requestData = RequestData(
            context.countryCode!!,
            context.deviceId
        )

        val httpClient: HttpClient = context.client
        val response: HttpResponse = httpClient.post("profile") {
            contentType(ContentType.Application.Json)
            // The stored token is sent as the whole header value with no scheme prefix; with no
            // token saved, the header is empty.
            headers.append("Authorization", preferences.getString("token", "")!!)
            val json = Json
            val body = json.encodeToString(
                RequestData.serializer(),
                requestData
            )
            setBody(body)
        }

        val profileResponse: ProfileResponse = response.body()

        withContext(Dispatchers.Main) {
            onResult(Success(profileResponse))
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            onResult(Failure(e))
        }
    }
}
