package unnamed

/**
 * kotlinx.coroutines' CoroutineScope.
 */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
