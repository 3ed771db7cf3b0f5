package app.apiclient

import kotlinx.coroutines.CoroutineScope

/**
 * A request body run in a coroutine scope. Being a suspend function of the scope, it is also the
 * block the Java screens hand to `launch(scope, context, start, block)`.
 */
interface SuspendingAction : suspend (CoroutineScope) -> Unit
