package sync

/** A coroutine semaphore, whose permit is given back with release(). */
typealias Releasable = kotlinx.coroutines.sync.Semaphore
