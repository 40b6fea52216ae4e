package unnamed

import io.reactivex.Single
import ru.galnelio.data.mapper.comparking.ComParkingJsonToComParkingEntityMapper
import ru.galnelio.data.mapper.comparking.ComparkingPaymentResponseJsonToComparkingPaymentResponseEntityMapper
import ru.galnelio.data.mapper.comparking.CostJsonToCostEntityMapper
import ru.galnelio.data.mapper.comparking.TransactionStateJsonToTransactionStateEntityMapper

/**
 * Commercial (barrier) parkings through the commercial parking gateway
 * (`commercial-parking-gateway/sdk/api/v1/parking/...` on the city's server): the requests go
 * through [api] with the user's token headers ([requestToken]); the answers are read by the
 * mappers. [tokenExpiration] gives the expiry time (milliseconds) of a token, or null when it has
 * none, so that a token is reused until then.
 */
class ComParkingRepositoryImpl(
    val api: Any,
    val accountRepository: AccountRepository,
    val authRepository: AuthRepository,
    val costMapper: CostJsonToCostEntityMapper,
    val paymentResponseMapper: ComparkingPaymentResponseJsonToComparkingPaymentResponseEntityMapper,
    val transactionStateMapper: TransactionStateJsonToTransactionStateEntityMapper,
    val comParkingMapper: ComParkingJsonToComParkingEntityMapper,
    val timeManager: TimeManager,
    val tokenExpiration: (String) -> Long?
) : ComParkingRepository {

    /** [api] under the name that the gateway requests use. */
    val httpClient: Any
        get() = api

    @Volatile
    private var cachedHeaders: HashMap<String, String>? = null

    @Volatile
    private var cachedExpiration: Long? = null

    /**
     * The headers of a gateway request: the user's access token of the active city as a bearer
     * token. The headers are kept while the token has not expired.
     */
    fun requestToken(): Single<HashMap<String, String>> = Single.fromCallable {
        val cached = cachedHeaders
        val expiration = cachedExpiration
        if (cached != null && expiration != null && expiration > timeManager.currentTimeMillis()) {
            cached
        } else {
            val token = (authRepository as AuthRepositoryImpl).profileStorage.getAccessToken(StoredProfile(authRepository.cityId))?.value?.toString()
            val headers = hashMapOf("content-type" to "application/json; charset=utf-8")
            if (token != null) headers["Authorization"] = "Bearer $token"
            cachedHeaders = headers
            cachedExpiration = token?.let(tokenExpiration)
            headers
        }
    }

    /** The token headers that each gateway request starts from. */
    fun requestSource(): Single<HashMap<String, String>> = requestToken()
}
