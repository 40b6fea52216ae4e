package unnamed

/** The user's saved bank cards. */
interface BankCardRepository {

    /** Removes every stored bank card. */
    fun deleteAllFromRealm(): Completable
}
