/*
 * Requests the service list after first checking that offerSource is available. It posts the
 * country code, device id and an empty third argument to service, using getToken for
 * authorization. The text body is parsed with jsonSettings into a ResponseServiceModel, delivered
 * as a kotlin Result on the main thread.
 */
package app.apiclient

import android.content.SharedPreferences
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import app.apiclient.JsonConfigurator.Companion.jsonSettings
import app.network.models.RequestDataAdjust
import app.network.models.ResponseServiceModel

suspend fun ServiceRequest(
    context: ApiSession,
    preferences: SharedPreferences,
    onResult: (Result<ResponseServiceModel>) -> Unit
) {
    try {
        val offerSource = context.offerSource
        // When the offer source reports unavailable, the caller gets a failure and the early
        // return skips the network call entirely.
        if (!offerSource.isAvailable()) {
            withContext(Dispatchers.Main) {
                onResult(Result.failure(Exception("No internet connection")))
            }
            return
        }

        val requestData = RequestDataAdjust(
            context.countryCode!!,
            context.deviceId,
            ""
        )

        val httpClient: HttpClient = context.client
        val response = httpClient.post("service") {
            contentType(ContentType.Application.Json)
            headers.append("Authorization", getToken(preferences))
            val json = Json
            val body = json.encodeToString(
                RequestDataAdjust.serializer(),
                requestData
            )
            setBody(body)
        }

        // The body is read as text and decoded by hand with jsonSettings instead of the client's
        // content-negotiation Json, so those settings govern parsing here.
        val responseText: String = response.bodyAsText()
        val json = Json(builderAction = jsonSettings)
        val servicesResponse = json.decodeFromString(
            ResponseServiceModel.serializer(),
            responseText
        )

        withContext(Dispatchers.Main) {
            onResult(Result.success(servicesResponse))
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            onResult(Result.failure(e))
        }
    }
}
