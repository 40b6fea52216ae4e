package unnamed

import org.reactivestreams.Subscriber

/**
 * [stream], subscribed to again after an error as long as [handler] allows (retry with a count and
 * a predicate); [kind] 1 is the token sync's.
 */
class RetryingStream(
    private val stream: TaskStream,
    private val handler: RetryHandler,
    private val kind: Int,
) : TaskStream() {
    override fun subscribeActual(subscriber: Subscriber<in Any?>) {
        stream.retry(handler.times, handler.predicate).subscribe(subscriber)
    }
}
