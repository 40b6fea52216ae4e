package unnamed

import io.reactivex.Flowable
import org.reactivestreams.Subscriber

/**
 * [stream], subscribed to again after an error as long as [handler] allows (retry with a count and
 * a predicate); [kind] 1 is the token sync's.
 */
class RetryingStream(
    private val stream: Flowable<Any?>,
    private val handler: RetryHandler,
    private val kind: Int,
) : Flowable<Any?>() {
    override fun subscribeActual(subscriber: Subscriber<in Any?>) {
        stream.retry(handler.times, handler.predicate).subscribe(subscriber)
    }
}
