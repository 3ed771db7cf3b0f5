/*
 * Sends a request that adds coins for a user and reports the outcome through a callback on the
 * main dispatcher. As a SuspendingAction, invoke runs execute in the caller's coroutine. execute
 * builds a RequestDataBonus and posts it as JSON with the stored token. The callback then gets
 * either the decoded ResponseStatus or the thrown Exception, wrapped in a Result.
 */
package app.apiclient

import android.content.SharedPreferences
import app.network.models.ResponseStatus
import app.network.models.RequestDataBonus
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

class AddCoinsCall(
    private val userId: String,
    private val coins: Int,
    private val apiClient: ApiSession,
    private val prefs: SharedPreferences,
    private val callback: (Result<ResponseStatus>) -> Unit
) : SuspendingAction {
    /** The form the screens launch: the callback gets a Success or a Failure. */
    constructor(
        userId: String, coins: Int, session: ApiSession, prefs: SharedPreferences,
        callback: Function1<*, *>, continuation: Continuation<*>?
    ) : this(userId, coins, session, prefs, { callback.asCallback()(it.toApiResult()) })

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        try {
            val requestData = RequestDataBonus(
                userId,
                coins
            )
            val response: ResponseStatus = apiClient.client.post("me/addcoins") {
                contentType(ContentType.Application.Json)
                // The body is encoded to a JSON string here with the class serializer, so the
                // request does not depend on the client's own content conversion.
                setBody(Json.encodeToString(RequestDataBonus.serializer(), requestData))
                header("Authorization", AuthUtils.getToken(prefs))
            }.body()

            // The success callback always runs on Main, whatever dispatcher the caller used.
            withContext(Dispatchers.Main) {
                callback(Result.success(response))
            }
        } catch (e: Exception) {
            // Any exception becomes a failure Result instead of reaching the caller. This includes
            // network errors, the token lookup and body decoding.
            withContext(Dispatchers.Main) {
                callback(Result.failure(e))
            }
        }
    }
}
