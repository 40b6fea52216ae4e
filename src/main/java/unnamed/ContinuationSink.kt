package unnamed

/**
 * A suspended caller waiting to be resumed (kotlinx.coroutines' CancellableContinuation), as the
 * carried recomposer code keeps it while it waits for work or a frame.
 */
typealias ContinuationSink = kotlinx.coroutines.CancellableContinuation<Unit>
