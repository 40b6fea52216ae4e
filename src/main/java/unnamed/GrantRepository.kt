package unnamed

/** The user's grants (subscriptions and benefits), kept on the device and loaded from the server. */
interface GrantRepository {

    /** The stored grants with these ids. */
    fun mapGrantList(grantRealmIds: List<*>): Observable<*>

    /** One page of the grants with [status] from the server. */
    fun fetchGrants(offset: Int, limit: Int, status: String?): Observable<*>

    /** The stored grant with this id. */
    fun getGrantByIdLocal(id: Int): Observable<*>

    /** Removes every stored grant. */
    fun deleteAllFromRealm(): Completable

    /** Pays for extending a grant; emits the payment page address, empty when none is needed. */
    fun payExpandGrant(
        accountId: Int,
        grantId: Int,
        expandOptionId: String?,
        checkMethod: String?,
        checkToken: String?,
        checkPhone: String?,
        checkReturnUrl: String?,
        checkRejectUrl: String?,
        bankCardNumber: String?,
        googlePayToken: String?
    ): Observable<String>
}
