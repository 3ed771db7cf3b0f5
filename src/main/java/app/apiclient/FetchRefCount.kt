/*
 * Posts the country code and device id to the "ref" endpoint, with the stored token as
 * Authorization. It decodes the reply as a ResponseRef and passes the outcome to onResult on the
 * main thread.
 */
package app.apiclient

import android.content.SharedPreferences
import app.network.models.RequestData
import app.network.models.ResponseRef
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

internal suspend fun fetchRefCount(
    config: ApiSession,
    prefs: SharedPreferences,
    onResult: (ApiResult) -> Unit
) {
    try {
        // If countryCode is unset, the !! throws here, and the catch reports it as a Failure like
        // any network error.
        val requestData = RequestData(config.countryCode!!, config.deviceId)
        val response = config.client.post("ref") {
            contentType(ContentType.Application.Json)
            headers.append("Authorization", prefs.getString("token", "")!!)
            setBody(Json.encodeToString(RequestData.serializer(), requestData))
        }

        val result = response.body<ResponseRef>()
        withContext(Dispatchers.Main) { onResult(Success(result)) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { onResult.delegateError(e) }
    }
}
