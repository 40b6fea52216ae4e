package unnamed

/** Results of payments, passed from the payment screen back to the screen that started it (PayOutputHolder). */
interface PayOutputRepository {

    /** Each payment result as it comes. */
    fun getAsObservable(): Observable<*>
}
