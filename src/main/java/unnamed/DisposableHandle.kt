package unnamed

/**
 * kotlinx.coroutines' DisposableHandle.
 */
typealias DisposableHandle = kotlinx.coroutines.DisposableHandle
