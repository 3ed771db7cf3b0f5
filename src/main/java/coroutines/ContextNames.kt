package coroutines

// The names CombinedContext.kt is written with, for the types of this package.
internal typealias ContextElement = CoroutineContextElement
internal typealias ContextKey<E> = CoroutineContextKey<E>

/**
 * This is the same instance that ElementOperations compares by identity.
 */
internal val EmptyContext: CoroutineContext = EmptyCoroutineContext.INSTANCE
internal val ContinuationInterceptorKey = InterceptorKey.INSTANCE
