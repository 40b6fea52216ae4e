package unnamed

/** The user's payments history. */
interface PaymentRepository {

    /** Removes every stored payment. */
    fun deleteAllFromRealm(): Completable
}
