/*
 * Pairs a frame callback with a continuation, holding both under general types.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class FrameContinuation(
    onFrame: RecomposeFrameAction,
    continuation: ContinuationSink
) {
    val onFrame: Function1<*, *> = onFrame
    val continuation: Continuation<*> = continuation
}
