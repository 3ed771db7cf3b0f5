/*
 * Runs the connect handshake. It posts the identifiers, decodes the encoded payload in the
 * response, stores the bonus, offer and message state it carries, and hands the decoded response
 * to the callback. execute runs its steps in a fixed order: readiness check, POST, body parse,
 * DataDecoder.decode, then a second JSON parse. A step that fails reports a failure Result on the
 * main dispatcher and returns, so later steps never run on its output. Shared state in AuthUtils,
 * ContextInitializer and prefs is written before the success callback, so the callback can read
 * it.
 */
package app.apiclient

import android.content.SharedPreferences
import app.network.models.ConnectResponse
import app.network.models.DecodedConnectResponse
import app.network.models.GMsg
import app.network.models.RequestData
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.IOException
import kotlin.coroutines.Continuation
import startup.ContextInitializer
import decoding.DataDecoder

class ConnectCall(
    private val apiClient: ApiSession,
    private val cc: String,
    private val did: String,
    private val mid: String,
    private val fid: String,
    private val callback: (Result<DecodedConnectResponse>) -> Unit,
    private val prefs: SharedPreferences
) : SuspendingAction {
    /** The form the screens launch: the callback gets a Success or a Failure. */
    constructor(
        session: ApiSession, cc: String, did: String, mid: String, fid: String,
        callback: Function1<*, *>, prefs: SharedPreferences, continuation: Continuation<*>?
    ) : this(session, cc, did, mid, fid, { callback.asCallback()(it.toApiResult()) }, prefs)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        try {
            // When the offer source is not ready, no request is sent and the callback gets a fixed
            // "No internet connection" failure.
            if (!apiClient.offerSource.isReady()) {
                withContext(Dispatchers.Main) {
                    callback(Result.failure(Exception("No internet connection")))
                }
                return
            }

            val requestData = RequestData(
                cc,
                did,
                mid,
                fid
            )

            // Only IOException is caught here. Other exceptions from post fall through to the
            // outer catch, which also reports a failure.
            val responseMessage: HttpResponse = try {
                apiClient.client.post("connect") {
                    contentType(ContentType.Application.Json)
                    setBody(Json.encodeToString(RequestData.serializer(), requestData))
                    header("Authorization", AuthUtils.getToken(prefs))
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    callback(Result.failure(e))
                }
                return
            }

            val parsedResponse: ConnectResponse = try {
                responseMessage.body()
            } catch (e: SerializationException) {
                withContext(Dispatchers.Main) {
                    callback(Result.failure(e))
                }
                return
            }

            val encryptedData = parsedResponse.data
            val decodedData = try {
                // A null data field makes the !! throw, and the catch below turns that into a
                // failure Result.
                DataDecoder.decode(encryptedData!!)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback(Result.failure(e))
                }
                return
            }

            // ignoreUnknownKeys lets the decoded payload carry fields that DecodedConnectResponse
            // does not declare without failing the parse.
            val jsonAlt = Json { ignoreUnknownKeys = true }
            val connectResp = try {
                jsonAlt.decodeFromString(DecodedConnectResponse.serializer(), decodedData)
            } catch (e: SerializationException) {
                withContext(Dispatchers.Main) {
                    callback(Result.failure(e))
                }
                return
            }

            // Process the decoded response
            AuthUtils.loaded = connectResp.bonusStatus ?: false
            // Missing bonus fields fall back to false and 0, so a response without them overwrites
            // earlier values rather than keeping them.
            AuthUtils.pendingCount = connectResp.bonus ?: 0

            // Each offer map is replaced only when its list is present and non-empty. An absent or
            // empty list leaves the previous AuthUtils value in place.
            connectResp.offers?.let { offersObj ->
                offersObj.offerwallWeb?.takeIf { it.isNotEmpty() }?.let {
                    AuthUtils.webOffers = AuthUtils.buildWebMaps(it)
                }
                offersObj.offerwallSdk?.takeIf { it.isNotEmpty() }?.let {
                    AuthUtils.offers = AuthUtils.buildOfferMaps(it)
                }
            }

            // A message whose id differs from the stored one is flagged as new
            connectResp.gMessage?.let { g ->
                if (g.mid?.isNotEmpty() == true) {
                    val oldMid = prefs.getString("mid", "") ?: ""
                    // The flag is true whenever the value stored under "mid" differs from g.mid.
                    // This includes the first message, since the default is an empty string and
                    // g.mid is non-empty here. The stored "mid" is not updated in this method.
                    prefs.edit().putBoolean("g_msg", oldMid != g.mid).apply()
                    ContextInitializer.gMessage = GMsg(g.title, g.desc, g.mid)
                }
            }

            withContext(Dispatchers.Main) {
                callback(Result.success(connectResp))
            }

        } catch (e: Exception) {
            // The outer catch covers what the inner catches do not, such as non-IO errors from
            // post or failures while updating shared state.
            withContext(Dispatchers.Main) {
                callback(Result.failure(e))
            }
        }
    }

}
