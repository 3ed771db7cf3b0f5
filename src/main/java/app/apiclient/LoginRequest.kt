/*
 * Logs in with a Google token by posting a RequestLoginG, built from the session and stored
 * referrer values, to glogin. The encoded reply is decoded and parsed, credentials are saved on
 * success, and the result goes to onResult on the main thread.
 */
package app.apiclient

import android.content.SharedPreferences
import decoding.DataDecoder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import app.network.models.RegisterResponse
import app.network.models.DecodeRegisterResponse
import app.network.models.RequestLoginG

/**
 * Never throws to the caller: any exception reaches onResult as a Failure.
 */
suspend fun LoginRequest(
    preferences: SharedPreferences,
    context: ApiSession,
    deviceId: String,
    googleToken: String,
    onResult: (ApiResult) -> Unit
) {
    try {
        // A missing rfb entry is sent as the literal none.
        val rfb = preferences.getString("rfb", "none")

        // countryCode!! throws when the session has no country code; the catch turns that into a
        // Failure before any request is sent.
        val requestData = RequestLoginG(
            context.countryCode!!,
            deviceId.trim(),
            googleToken,
            rfb,
            preferences.getString("ir_c", "referrer=google&utm_source=none&utm_campaign&none")
        )

        val httpClient: HttpClient = context.client
        val response = httpClient.post("glogin") {
            contentType(ContentType.Application.Json)
            val json = Json
            val body = json.encodeToString(
                RequestLoginG.serializer(),
                requestData
            )
            setBody(body)
        }

        val serializedData: RegisterResponse = response.body()
        // The payload arrives encoded and has to be decoded before parsing
        val decodedData = DataDecoder.decode(serializedData.data)
        val json = Json
        // This uses default Json settings rather than JsonConfig, so an unknown key in the decoded
        // text throws and ends in Failure.
        val responseData: DecodeRegisterResponse = json.decodeFromString(
            DecodeRegisterResponse.serializer(),
            decodedData
        )

        // Only status 1 saves credentials, storing message as the token both directly and through
        // setToken; other statuses still arrive as Success.
        if (responseData.status == 1) {
            preferences.edit().putString("userid", responseData.userId).apply()
            preferences.edit().putString("token", responseData.message).apply()
            setToken(preferences, responseData.message)
        }

        withContext(Dispatchers.Main) {
            onResult(Success(responseData))
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            onResult(Failure(e))
        }
    }
}
