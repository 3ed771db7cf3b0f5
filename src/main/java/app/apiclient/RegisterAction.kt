/*
 * Sends a registration request and, on success, stores the returned user id and token. The
 * response body wraps an encoded string, which DataDecoder turns into JSON that is then parsed as
 * DecodeRegisterResponse. The parsed object reaches onResult on the main dispatcher whatever its
 * status.
 */
package app.apiclient

import android.content.SharedPreferences
import app.network.models.RegisterResponse
import app.network.models.RequestRegister
import app.network.models.DecodeRegisterResponse
import decoding.DataDecoder
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

internal suspend fun registerAction(
    prefs: SharedPreferences,
    username: String,
    config: ApiSession,
    email: String,
    phone: String,
    password: String,
    deviceName: String,
    onResult: (ApiResult) -> Unit
) {
    try {
        // If "ir_c" was never saved, an empty string is sent as the last request field.
        val iRef = prefs.getString("ir_c", "")
        val requestData =
            RequestRegister(
                username,
                config.deviceId,
                email,
                phone,
                password,
                deviceName,
                deviceName,
                iRef
            )
        val response = config.client.post("register") {
            contentType(ContentType.Application.Json)
            setBody(Json.encodeToString(RequestRegister.serializer(), requestData))
        }

        val responseData = response.body<RegisterResponse>()
        // The response payload is encoded; decode it before parsing the JSON inside
        val decodedJson = DataDecoder.decode(responseData.data)
        val decodedObj = Json.decodeFromString(DecodeRegisterResponse.serializer(), decodedJson)

        // Only status 1 stores credentials; any other status still reaches onResult as Success, so
        // callers must check the status themselves.
        if (decodedObj.status == 1) {
            prefs.edit().putString("userid", decodedObj.userId).apply()
            // The message field of a successful reply is the token, kept in prefs and in
            // AuthUtils.
            prefs.edit().putString("token", decodedObj.message).apply()
            AuthUtils.token = decodedObj.message
            AuthUtils.setToken(prefs, decodedObj.message)
        }

        withContext(Dispatchers.Main) { onResult(Success(decodedObj)) }
    } catch (e: Exception) {
        // Network, decoding and JSON parsing failures all end up here and reach onResult through
        // delegateError.
        withContext(Dispatchers.Main) { onResult.delegateError(e) }
    }
}
