/*
 * Logs a user in. It reads the saved "rfb" value, posts it as JSON to "login" through the
 * session's HTTP client together with the country code, device id and credentials, then passes the
 * response's data field through DataDecoder and parses the result. A status of 1 stores the user
 * id and token in the preferences and in OfferCache. Success or failure is always handed to
 * onResult on the main thread.
 */
package app.apiclient

import android.content.SharedPreferences
import app.network.models.DecodeRegisterResponse
import app.network.models.DeviceRequest
import app.network.models.RegisterResponse
import decoding.DataDecoder
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

/**
 * Handles login request and saves token
 */
class LoginAction(
    private val loginPreferences: SharedPreferences,
    private val clientConfig: OfferSession,
    private val loginName: String,
    private val loginPassword: String,
    private val onResult: (Result<DecodeRegisterResponse>) -> Unit
) : SuspendingAction {
    /** The form the login screen launches: the callback gets a Success or a Failure. */
    constructor(
        prefs: SharedPreferences, session: OfferSession, email: String, password: String,
        callback: Function1<*, *>, continuation: Continuation<*>?
    ) : this(prefs, session, email, password, { callback.asCallback()(it.toApiResult()) })

    /**
     * The scope argument is unused, and the work runs in the caller's context until the switch to
     * Main.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // A null countryCode (through !!), network errors and decode errors all end up in the
        // catch as Result.failure.
        try {
            //read saved "rfb" value from prefs
            val rfb = loginPreferences.getString("rfb", "none")
            //create login payload
            val payload = DeviceRequest(
                clientConfig.countryCode!!,
                clientConfig.deviceId,
                rfb,
                loginName,
                loginPassword
            )
            //send request
            val response = clientConfig.client.post("login") {
                contentType(ContentType.Application.Json)
                // The body is pre-encoded to a string with the default Json, so the content type
                // is set explicitly.
                setBody(Json.encodeToString(DeviceRequest.serializer(), payload))
            }.body<RegisterResponse>()
            //decode response data
            val decodedData = DataDecoder.decode(response.data)
            // The default Json does not ignore unknown keys, so an unexpected field in the decoded
            // text makes the call fail.
            val rs = Json.decodeFromString(DecodeRegisterResponse.serializer(), decodedData)
            val t = rs.message

            //logged in?
            if (rs.status==1) {
                //save token
                loginPreferences.edit().putString("userid", rs.userId).apply()
                loginPreferences.edit().putString("token", t).apply()
                OfferCache.setToken(loginPreferences, t)
            }

            //deliver response on the main thread
            withContext(Dispatchers.Main) {
                // Success is delivered for any parsed response, including a status other than 1,
                // so callers must check rs.status themselves.
                onResult(Result.success(rs))
            }
        } catch (ex: Exception) {
            //deliver error on the main thread
            withContext(Dispatchers.Main) {
                onResult(Result.failure(ex))
            }
        }
    }
}
