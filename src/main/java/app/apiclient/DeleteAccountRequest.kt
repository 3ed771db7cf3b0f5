/*
 * Asks the server to delete the account tied to the session's country code and device id, using
 * the token stored under "token". If the response decodes as a ResponseStatus, it wipes the given
 * preferences and only then passes Success to the handler. On any exception the preferences are
 * left as they were, and handleException gets the error.
 */
package app.apiclient

import android.content.SharedPreferences
import androidx.core.content.edit
import app.network.models.ResponseStatus
import app.network.models.RequestData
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

suspend fun ApiSession.deleteAccount(
    preferences: SharedPreferences, handler: (Any) -> Unit
) {
    try {
        val requestData = RequestData(
            countryCode!!, deviceId
        )
        val response = client.post("me/del") {
            contentType(ContentType.Application.Json)
            val token = preferences.getString("token", "")
            header("Authorization", token!!)
            setBody(Json.encodeToString(requestData))
        }

        val result: ResponseStatus = response.body()

        withContext(Dispatchers.Main) {
            // The preferences are cleared whenever the body decodes; the content of the returned
            // status is not checked first.
            handleSuccesCommand(handler, result, preferences)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            handleException(handler, e)
        }

    }

}

/**
 * clear() removes every key, including the token. With commit = true the write is synchronous, so
 * the stored data is already gone when the handler runs.
 */
private suspend inline fun handleSuccesCommand(
    handler: (Any) -> Unit, responseData: ResponseStatus, pref: SharedPreferences
) {
    pref.edit(commit = true) {
        clear()
        apply()
    }
    handler(Success(responseData))
}
