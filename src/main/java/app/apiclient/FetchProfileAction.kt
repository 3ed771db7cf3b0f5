/*
 * Posts the caller's country code, device id and the given fid as JSON to "me/fid" with an
 * authorization header, then parses the reply as a ProfileResponse. Either outcome is handed back
 * to the caller on the main dispatcher.
 */
package app.apiclient

import android.content.SharedPreferences
import app.network.models.ProfileResponse
import app.network.models.RequestData
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

internal suspend fun fetchProfileAction(
    config: ApiSession,
    fid: String,
    prefs: SharedPreferences,
    onSuccess: (ProfileResponse) -> Unit,
    onFailure: (Exception) -> Unit
) {
    try {
        // A null countryCode makes the !! throw here; that exception is caught below and goes to
        // onFailure rather than escaping.
        val requestData = RequestData(config.countryCode!!, config.deviceId, null, fid)
        val response = config.client.post("me/fid") {
            contentType(ContentType.Application.Json)
            headers.append("Authorization", AuthUtils.getToken(prefs))
            setBody(Json.encodeToString(RequestData.serializer(), requestData))
        }

        val result = response.body<ProfileResponse>()
        withContext(Dispatchers.Main) { onSuccess(result) }
    } catch (e: Exception) {
        // The failure handler also receives onSuccess, so delegateError can route this exception
        // to either callback.
        withContext(Dispatchers.Main) { onFailure.delegateError(e, onSuccess) }
    }
}
