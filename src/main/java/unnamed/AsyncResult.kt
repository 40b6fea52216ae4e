package unnamed

/** A result that a mapper gives as a stream: [of] emits the one [value] and completes. */
object AsyncResult {
    @JvmStatic
    fun of(value: Any): Observable<Any> = Observable.just(value)
}
