package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Runs [block] in a new coroutine of this scope and gives back its deferred outcome. */
internal fun <T> CoroutineScope.launchAsync(block: suspend CoroutineScope.() -> T): Deferred<T> = async(block = block)
