package coroutines

// The names CombinedContext.kt is written with, for the types of this package.
internal typealias ContextElement = h_2
internal typealias ContextKey<E> = i_2<E>

internal val EmptyContext: CoroutineContext = EmptyCoroutineContext.a
internal val ContinuationInterceptorKey = f_2.a
