/*
 * Turns a stream of errors into a stream that emits a timer after delayMillis for each error
 * functionRetry accepts while retryCount is below 3, and an error otherwise; retryCount never
 * resets, so all streams share the three retries.
 */
package unnamed

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class RetryFunction(val delayMillis: Long, val functionRetry: (Throwable) -> Boolean) : Mapper2<Flowable<Throwable>, Flowable<*>> {

    val maxRetries = 3
    var retryCount = 0

    override fun apply(flowable: Flowable<Throwable>): Flowable<*> {
        return flowable.flatMap { throwable ->
            if (functionRetry(throwable) && retryCount < maxRetries) {
                retryCount++
                Flowable.timer(delayMillis, TimeUnit.MILLISECONDS)
            } else {
                Flowable.error { throwable }
            }
        }
    }

}
