/*
 * Attaches a retryWhen handler to an Observable; the handler's RetryLambda receives this instance.
 */
package unnamed

/**
 * Повтор запроса с задержкой
 */
class RetryWithDelay(val scheduler: io.reactivex.Scheduler, val retryFunction: (Throwable) -> Boolean) :  Mapper2<Any, Observable<*>> {
    /**
     * One counter per instance, shared by every stream this object wraps.
     */
    var attempt: Int = 0
    val maxRetries = 3
    val delayMillis = 4000L
    override fun apply(observable: Any): Observable<*> {
        // An input that is not an Observable throws ClassCastException.
        return (observable as Observable<*>).retryWhen(
            FunctionAdapter(
                10,
                RetryLambda(
                    this,
                    2
                )
            )
        )
    }

}
