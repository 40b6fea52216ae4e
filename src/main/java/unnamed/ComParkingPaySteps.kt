package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.account.Account

/*
 * The steps of the commercial parking's pay call (ActionEffectHandler 4,
 * "commercial-parking-gateway/sdk/api/v1/parking/{id}/pay"): the receipt e-mail, then the request.
 */

/**
 * The e-mail that the receipt goes to (a Single of an optional address): none unless
 * [isEmailRequired]; then [email], or the stored account's when the params carry none.
 */
class EmailCallable(
    private val isEmailRequired: Boolean,
    private val email: String?,
    private val repository: ComParkingRepository
) : () -> Single<OptionalValue<String>> {

    override fun invoke(): Single<OptionalValue<String>> = when {
        !isEmailRequired -> Single.just(OptionalValue<String>(null))
        email != null -> Single.just(OptionalValue(email))
        else -> ((repository as ComParkingRepositoryImpl).accountRepository.getLocalAccount() as io.reactivex.Observable<*>)
            .take(1)
            .map { value -> OptionalValue(((value as? OptionalValue<*>)?.value as? Account ?: value as? Account)?.user?.email) }
            .first(OptionalValue<String>(null))
    }
}

/** The value as it is (flattens the e-mail Single). */
object IdentityFunction {
    @JvmField val instance: (Any?) -> Any? = { it }
}

/**
 * A function of captured values: 2 (ActionEffectHandler 10) answers the completed reservation's
 * change result after the sync; 8 (ActionEffectHandler 4) puts the receipt e-mail, when there is
 * one, into the pay request's params.
 */
class CapturedFunction(private val first: Any?, private val second: Any?, private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> {
            val action = first as SyncCompletedReservationAction
            ChangeReservationReturnSuccess(action.reservation, action.paymentSum, action.balance)
        }
        else -> {
            val params = second as HashMap<String, Any>
            (value as OptionalValue<*>).value?.let { params["email"] = it }
            params
        }
    }
}

/**
 * The pay request (kind 27): posts [params] to [path] with the gateway's token headers; answers the
 * optional payment response (payment page and transaction), read by the repository's mapper.
 */
class PayRequestFunction(
    private val repository: ComParkingRepository,
    private val path: String,
    private val params: HashMap<String, Any>,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val comParking = repository as ComParkingRepositoryImpl
        return comParking.requestSource()
            .flatMap { headers -> (comParking.httpClient as HttpClientImpl).loadJson(1, path, headers, params, comParking) }
            .map { json -> OptionalValue(comParking.paymentResponseMapper.map(json)) }
    }
}
