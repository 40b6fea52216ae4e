package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine lock: [lock] suspends until it is free, [unlock] frees it. */
typealias ResultSink = Mutex

/** A new lock, held from the start when [locked]. */
fun ResultSink(locked: Boolean): ResultSink = Mutex(locked)
