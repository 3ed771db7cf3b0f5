package app.apiclient

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The requests in the form the Java screens build them and hand to
// `launch(CoroutineScope(Dispatchers.IO), ..., new X(...))`. Each runs its request and gives the
// callback a Success with the reply model or a Failure, on the main thread. The Continuation
// argument is the one the screens pass (null); the coroutine comes from launch.

/** The privacy services list (service). */
class ServiceRequest(
    private val prefs: SharedPreferences, private val session: ApiSession,
    continuation: Continuation<*>?, handler: Function1<*, *>
) : SuspendingAction {
    /**
     * The cast is unchecked: a handler expecting a narrower argument type fails with
     * ClassCastException only when the result is delivered.
     */
    private val callback = handler.asCallback()

    /**
     * This three-argument call is the top-level suspend function ServiceRequest, not this class's
     * constructor; its Result becomes a Success or Failure.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        ServiceRequest(session, prefs) { callback(it.toApiResult()) }
}

/** Account deletion (me/del). */
class DeleteAccountRequest(
    private val prefs: SharedPreferences, private val session: ApiSession,
    continuation: Continuation<*>?, handler: Function1<*, *>
) : SuspendingAction {
    private val callback = handler.asCallback()

    /**
     * The callback goes straight to deleteAccount, with no Result conversion here.
     */
    override suspend fun invoke(scope: CoroutineScope) = session.deleteAccount(prefs, callback)
}

/** The user's profile (profile). */
class ProfileRequest(
    private val prefs: SharedPreferences, private val session: ApiSession,
    continuation: Continuation<*>?, handler: Function1<*, *>
) : SuspendingAction {
    private val callback = handler.asCallback()

    /**
     * With three arguments this resolves to a ProfileRequest function, not this class's
     * four-parameter constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = ProfileRequest(session, prefs, callback)
}

/** The game credit (me/addcoins with the user id). */
class AddCoinsRequest(
    private val userId: String, private val session: ApiSession, private val network: String,
    private val coins: Int, private val prefs: SharedPreferences,
    handler: Function1<*, *>, continuation: Continuation<*>?
) : SuspendingAction {
    /**
     * Here handler comes before continuation, unlike in ServiceRequest; positional calls must
     * follow this order.
     */
    private val callback = handler.asCallback()

    override suspend fun invoke(scope: CoroutineScope) =
        session.addCoins(userId, network, coins, prefs, callback)
}

/** Google sign-in (glogin): the device id and the Google ID token. */
class LoginRequest(
    private val prefs: SharedPreferences, private val session: ApiSession,
    private val deviceId: String, private val googleToken: String,
    handler: Function1<*, *>, continuation: Continuation<*>?
) : SuspendingAction {
    private val callback = handler.asCallback()

    /**
     * Five arguments resolve to a LoginRequest function, not this class's six-parameter
     * constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        LoginRequest(prefs, session, deviceId, googleToken, callback)
}

/** The invited users (history/ref). */
class HistoryRefRequest(
    private val prefs: SharedPreferences, private val session: ApiSession,
    continuation: Continuation<*>?, handler: Function1<*, *>
) : SuspendingAction {
    private val callback = handler.asCallback()

    override suspend fun invoke(scope: CoroutineScope) = session.loadRefHistory(prefs, callback)
}

/** The referral count and percentage (ref). */
class RefCountRequest(
    private val prefs: SharedPreferences, private val session: ApiSession,
    continuation: Continuation<*>?, handler: Function1<*, *>
) : SuspendingAction {
    private val callback = handler.asCallback()

    override suspend fun invoke(scope: CoroutineScope) = fetchRefCount(session, prefs, callback)
}

/** A gift redeem (gift/post): the account to send it to, the item id and the user. */
class GiftPoster(
    private val session: ApiSession, private val acc: String, private val wid: String,
    private val user: String, private val prefs: SharedPreferences,
    handler: Function1<*, *>, continuation: Continuation<*>?
) : SuspendingAction {
    private val callback = handler.asCallback()

    override suspend fun invoke(scope: CoroutineScope) =
        postGift(session, acc, wid, user, prefs) { callback(it.toApiResult()) }
}

/** Sign-up (register): country code, referral code, email, name and password. */
class RegisterAction(
    private val prefs: SharedPreferences, private val cc: String, private val session: ApiSession,
    private val referral: String, private val email: String, private val name: String,
    private val password: String, handler: Function1<*, *>, continuation: Continuation<*>?
) : SuspendingAction {
    private val callback = handler.asCallback()

    /**
     * registerAction differs from this class name in case, so this calls that function rather than
     * recursing.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        registerAction(prefs, cc, session, referral, email, name, password, callback)
}

/** The Adjust key and events (adjustkey) for the user id. */
class GetAdjustKeyTask(
    private val session: AdjustKeyRequest, private val userId: String, private val prefs: SharedPreferences,
    handler: Function1<*, *>, continuation: Continuation<*>?
) : SuspendingAction {
    /**
     * The session here is an AdjustKeyRequest, not an ApiSession like the other requests.
     */
    private val callback = handler.asCallback()

    override suspend fun invoke(scope: CoroutineScope) = session.adjustKey(userId, prefs, callback)
}

/** The user's details and balance (me/info). */
class MeInfoFetcher(
    private val prefs: SharedPreferences, private val session: ApiSession,
    continuation: Continuation<*>?, handler: Function1<*, *>
) : SuspendingAction {
    private val callback = handler.asCallback()

    /**
     * fetchMeInfo reports a Result; toApiResult turns it into the Success or Failure the screens
     * expect.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        fetchMeInfo(session, prefs) { callback(it.toApiResult()) }
}
