package unnamed

/** The user's documents (registration certificates, driver's licences). */
interface UserDocumentsRepository {

    /** The stored documents. */
    fun getUserDocuments(): Observable<*>

    /** Removes every stored document. */
    fun deleteAllFromRealm(): Completable
}
