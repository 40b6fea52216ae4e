package unnamed

/**
 * kotlinx.coroutines' CoroutineScope under another name: callers launch in it, use it as a suspend receiver, and the carried AbstractCoroutine implements it.
 */
typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope
