package unnamed

import java.util.concurrent.TimeUnit

class RetryFunction(val delayMillis: Long, val functionRetry: (Throwable) -> Boolean) : Mapper2<BaseObservable<Throwable>, BaseObservable<*>> {

    val maxRetries = 3
    /**
     * The count belongs to this instance, so all streams using it share at most 3 retries in
     * total.
     */
    var retryCount = 0

    override fun apply(flowable: BaseObservable<Throwable>): BaseObservable<*> {
        return flowable.flatMap { throwable ->
            if (functionRetry(throwable) && retryCount < maxRetries) {
                retryCount++
                BaseObservable.timer(delayMillis, TimeUnit.MILLISECONDS)
            } else {
                BaseObservable.error { throwable }
            }
        }
    }

}
