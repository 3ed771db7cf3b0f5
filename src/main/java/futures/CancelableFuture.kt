package futures

/** A pending result that can be cancelled. */
typealias CancelableFuture = java.util.concurrent.Future<*>
