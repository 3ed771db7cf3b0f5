package app.apiclient

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/** Hands [data] to [handler] as a [Success]. */
fun handleSuccess(handler: (Any) -> Unit, data: Any) = handler(Success(data))

/** Hands [data] to [handler] as a [Success]. */
fun handleSuccessData(handler: (Any) -> Unit, data: Any) = handleSuccess(handler, data)

/** Hands [e] to [handler] as a [Failure]. */
fun handleException(handler: (Any) -> Unit, e: Exception) = handler(Failure(e))

/** Hands [e] to this callback as a [Failure]. */
fun ((ApiResult) -> Unit).delegateError(e: Exception) = this(Failure(e))

/** Hands [e] to [collector] as a [Failure], then to this callback as it is. */
fun ((Exception) -> Unit).delegateError(e: Exception, collector: Function1<*, Unit>) {
    // The emitter is invoked directly with a null scope and a null continuation rather than
    // launched, so it runs in the caller's context.
    ExceptionAndCallbackEmitter(collector, e, this, null).invoke(null, null)
}

/** A callback as the Java screens pass it (any Function1), called with the request's result. */
@Suppress("UNCHECKED_CAST")
fun Function1<*, *>.asCallback() = this as (Any?) -> Unit

/** A Kotlin [Result] as the screens take it: a [Success] with the value or a [Failure]. */
fun Result<*>.toApiResult(): ApiResult = fold({ Success(it) }, { Failure(it as Exception) })

/** Runs an emitter's body at once, in [scope]; the callers are already on the main thread. */
fun Function2<Any?, Any?, Any?>.invoke(scope: CoroutineScope): Any? = invoke(scope, null)

/** The token the authenticated calls send, as [AuthUtils.getToken] keeps it. */
fun getToken(prefs: SharedPreferences): String = AuthUtils.getToken(prefs)

/** Stores the token in memory and in the preferences, as [AuthUtils.setToken] does. */
fun setToken(prefs: SharedPreferences, token: String) = AuthUtils.setToken(prefs, token)
