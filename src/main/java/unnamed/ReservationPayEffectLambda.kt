package unnamed

import io.reactivex.Observable
import ru.galnelio.data.model.reservation.ReservationWrapperEntity
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.dataprovider_realm.ObjectResultHandler
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.reservation.ReservationDto
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase
import ru.galnelio.domain.usecase.reservation.PatchAndGetReservationByReservationIdUseCase
import ru.galnelio.domain.usecase.reservation.RenewReservationWithPayUseCase
import ru.galnelio.domain.usecase.reservation.StartReservationByLegalEntityUseCase
import ru.galnelio.domain.usecase.reservation.StartReservationUseCase
import ru.galnelio.domain.usecase.reservation.StartReservationWithPayUseCase

/**
 * The payment store's effects that start or renew a parking session on the server (the
 * reservation bind sources); [kind] picks the one, the two captures are what its source hands in,
 * in the source's order. This is not [ActionEffectLambda3] (five captures, other kinds): the
 * sources named it so. Each answers the action of the server's answer; the source maps an error.
 *
 * 16: renewal paid on the payment page (RenewReservationWithPayUseCase, IsNeedOpenInExternalWebUseCase);
 * 17: the reservation that a payment made, read by its id after the account is synced (AccountSyncHost,
 *     PatchAndGetReservationByReservationIdUseCase); 18: start from the account (GetConfigLocalUseCase,
 *     StartReservationUseCase); 19: start paid by a legal entity (GetConfigLocalUseCase,
 *     StartReservationByLegalEntityUseCase); 20: start paid on the payment page (StartReservationWithPayUseCase,
 *     IsNeedOpenInExternalWebUseCase; a start paid by phone answers [SmsPaymentAction] while it waits for the SMS).
 */
class ReservationPayEffectLambda(
    private val capture1: Any?,
    private val capture2: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = when (kind) {
        16 -> {
            val renew = action as RequestRenewReservationWithPayExternalAction
            val params = renew.params
            (capture1 as RenewReservationWithPayUseCase).renewReservationWithPay(params)
                .map<Any> { answer: Any? ->
                    pageOrDone(wrapperOf(answer), capture2 as IsNeedOpenInExternalWebUseCase, params.provider,
                        params.bankCardNumber, params.paymentMethodStr, params.returnUrl, params.rejectUrl) {
                        SuccessfulRenewReservationReturnAction(it, params.parkingId)
                    }
                }
        }
        17 -> {
            val empty = action as ResponseEmptyReservationAction
            val repository = (capture2 as PatchAndGetReservationByReservationIdUseCase).reservationRepository as ComponentHolder5
            val remote = repository.dataProvider
            ((capture1 as AccountSyncHost).accountRepository as AccountRepositoryImpl).loadAccount().ignoreElements()
                .andThen(
                    remote.executeRemote(
                        RemoteRequest.Builder<Any?>(remote.baseUrl + "accounts/me/reservations/" + empty.reservation.id, RemoteRequest.GET)
                            .resultHandler(ObjectResultHandler(ReservationWrapperEntity::class.java))
                            .mapper(repository.reservationWrapperMapper)
                            .build()
                    )
                )
                .map<Any> { answer ->
                    wrapperOf(answer)?.reservation?.let { SuccessfulStartReservationReturnAction(it, empty.parkingId) }
                        ?: ErrorAction(InternalError("Reservation is null"))
                }
        }
        18 -> {
            val info = action as ReservationInfo
            val useCase = capture2 as StartReservationUseCase
            start(useCase.reservationRepository as ComponentHolder5, info.reservationDto, emptyMap())
                // The account is read again first, so that its balance does not wait on the reservations' reload.
                .flatMap { answer -> synced(useCase.accountRepository, answer) }
                // The reservations are loaded again and stored, as ReservationStartFunction's start does: the map shows the session.
                .flatMap { answer -> (useCase.reservationRepository as ComponentHolder5).loadReservations().toObservable().map<Any?> { answer } }
                .map { answer -> started(wrapperOf(answer), info.reservationDto) }
                // The success screen replaces the payment's as soon as the request is sent, which disposes the store:
                // the start, the reservations' reload and the account's re-read run on to their end all the same.
                .cache().also { it.subscribe({}, {}) }
        }
        19 -> {
            val info = action as ReservationInfo
            val useCase = capture2 as StartReservationByLegalEntityUseCase
            start(useCase.reservationRepository as ComponentHolder5, info.reservationDto,
                mapOf("legalEntityDriverId" to info.paymentAccountId))
                // As in 18: the reservations are loaded again and stored (the map shows the session), to the end.
                .flatMap { answer -> (useCase.reservationRepository as ComponentHolder5).loadReservations().toObservable().map<Any?> { answer } }
                .map { answer -> started(wrapperOf(answer), info.reservationDto) }
                .cache().also { it.subscribe({}, {}) }
        }
        else -> {
            val request = action as RequestStartReservationWithParamsAction
            val params = request.params
            val dto = (state as PaymentState).reservationDto
            val useCase = capture1 as StartReservationWithPayUseCase
            if (dto == null) {
                Observable.just<Any>(ErrorAction(InternalError("ReservationDto is null")))
            } else {
                val bankCard = params.type == "bankCard"
                start(useCase.reservationRepository as ComponentHolder5, dto, mapOf(
                    "method" to params.type,
                    "provider" to params.invoiceId,
                    (if (bankCard) "bankCardNumber" else "phone") to params.number,
                    "returnUrl" to params.url.takeIf { it.isNotEmpty() },
                    "rejectUrl" to params.rejectUrl,
                )).map { answer ->
                    val wrapper = wrapperOf(answer)
                    // Paid by phone, neither a page nor a session comes back: the start waits for the SMS's confirmation
                    // (as ReservationPaymentAction reads the answer).
                    if (wrapper?.paymentUrl.isNullOrEmpty() && (wrapper?.reservation?.id ?: 0) == 0 &&
                        request.type == PayMethodInfo.PaymentType.INTERNAL_SMS.toString()) return@map SmsPaymentAction.INSTANCE
                    pageOrDone(wrapper, capture2 as IsNeedOpenInExternalWebUseCase, params.invoiceId,
                        params.number, params.type, params.url.takeIf { it.isNotEmpty() }, params.rejectUrl) {
                        SuccessfulStartReservationReturnAction(it, dto.parkingId)
                    }
                }
            }
        }
    }

    /** "accounts/me/reservations/start" with the reservation of [dto] and the [extra] fields that are given. */
    private fun start(repository: ComponentHolder5, dto: ReservationDto, extra: Map<String, Any?>): Observable<OptionalValue<Any?>> {
        val map = HashMap<String, Any>()
        dto.zoneNumber?.let { map["zoneNumber"] = it }
        dto.vrp?.let { map["vrp"] = it }
        dto.vehicleType?.let { map["vehicleType"] = it.toString() }
        dto.vrpFormat?.let { map["vrpFormat"] = it.toString() }
        map["duration"] = dto.durationInMinutes
        // A start of 0 means now: it is left out.
        if (dto.start != 0L) map["start"] = dto.start
        map["parkingId"] = dto.parkingId
        for ((key, value) in extra) if (value != null) map[key] = value
        val remote = repository.dataProvider
        return remote.executeRemote(
            RemoteRequest.Builder<Any?>(remote.baseUrl + "accounts/me/reservations/start", RemoteRequest.PUT)
                .resultHandler(ObjectResultHandler(ReservationWrapperEntity::class.java))
                .localDataStore(repository.reservationWrapperLocalDataStore)
                .mapper(repository.reservationWrapperMapper)
                .params(map)
                .build()
        )
    }

    /** The account is loaded again (the balance paid the session), then [answer] goes on. */
    private fun synced(accountRepository: AccountRepository, answer: Any?): Observable<Any?> =
        (accountRepository as AccountRepositoryImpl).loadAccount().ignoreElements().andThen(Observable.just(answer))

    private fun wrapperOf(answer: Any?): ReservationWrapper? =
        (if (answer is OptionalValue<*>) answer.value else answer) as? ReservationWrapper

    /** A started session: its reservation (with the request's plate when the answer has none). */
    private fun started(wrapper: ReservationWrapper?, dto: ReservationDto): Any {
        val reservation = wrapper?.reservation ?: return ErrorAction(InternalError("Reservation is null"))
        if (reservation.vrp.isNullOrEmpty()) reservation.vrp = dto.vrp
        return SuccessfulStartReservationReturnAction(reservation, dto.parkingId)
    }

    /** A payment page in the answer opens (outside the app when the city wants it), else the session is [done]. */
    private fun pageOrDone(
        wrapper: ReservationWrapper?,
        externalWeb: IsNeedOpenInExternalWebUseCase,
        provider: String?,
        number: String?,
        method: String?,
        returnUrl: String?,
        rejectUrl: String?,
        done: (ru.galnelio.domain.entity.reservation.Reservation) -> Any,
    ): Any {
        val url = wrapper?.paymentUrl
        if (!url.isNullOrEmpty()) {
            return if (externalWeb.isNeedOpenInExternalWeb(provider ?: "", number, method ?: "")) MoveToParkingWebSiteAction(url)
            else MoveToWebViewAction(url, returnUrl, rejectUrl, R.string.toolbar_title_parking_payment)
        }
        return wrapper?.reservation?.let(done) ?: ErrorAction(InternalError("Reservation is null"))
    }
}
