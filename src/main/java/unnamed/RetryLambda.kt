package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The retry handler of [RetryWithDelay] (kind 2): from the stream of errors it makes the stream
 * that retries. An error that the retry function accepts, while fewer than maxRetries attempts
 * were made, retries after delayMillis on the owner's scheduler; any other error ends the stream.
 */
class RetryLambda(private val owner: RetryWithDelay, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val errors = p1 as Observable<Throwable>
        return errors.flatMap { error ->
            if (owner.retryFunction(error) && owner.attempt < owner.maxRetries) {
                owner.attempt++
                Observable.timer(owner.delayMillis, TimeUnit.MILLISECONDS, owner.scheduler)
            } else {
                Observable.error<Long>(error)
            }
        }
    }
}
