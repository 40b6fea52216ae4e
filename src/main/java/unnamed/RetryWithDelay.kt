package unnamed

/**
 * Повтор запроса с задержкой
 */
class RetryWithDelay(val scheduler: Scheduler2, val retryFunction: UseCaseLambda2) :  Mapper2 {
    /**
     * Retries stop after maxRetries (3) attempts, 4000 ms apart.
     */
    var attempt: Int = 0
    val maxRetries = 3
    val delayMillis = 4000L
    override fun apply(observable: Any): Observable2<*> {
        return (observable as Observable2<*>).retryWhen(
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
