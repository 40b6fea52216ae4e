package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.reservation.ReservationType
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

/**
 * The params of a new parking session paid on the payment page (bank card, Google Pay): the chosen
 * method of the state, its provider and card, and the address the page comes back to (the callback
 * of a reservation paid with the pay method, with the state's params as its query), as the change's
 * twin (TaskDispatcher 5) builds them; answers [RequestStartReservationWithParamsAction], which the
 * start-with-params source sends (ReservationPayEffectLambda 20). [kind] is the caller's (23).
 */
@Suppress("unused")
class StartWithPayParamsEffect(
    private val getConfigLocalUseCase: GetConfigLocalUseCase,
    private val resourceManager: ResourceManager,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = Single.fromCallable<Any> {
        val payState = state as PaymentState
        val dto = payState.reservationDto ?: return@fromCallable ErrorAction(InternalError("ReservationDto is null"))
        val info = payState.payMethodWrapper?.payMethodInfo
        val bankCard = payState.payMethodWrapper?.bankCard
        val method: String?
        val provider: String?
        if (info != null) {
            method = info.method.toString()
            provider = if (info.method == PayMethodInfo.PaymentMethod.BANK_CARD) info.provider else null
        } else if (bankCard != null) {
            method = PayMethodInfo.PaymentMethod.BANK_CARD.toString()
            provider = bankCard.provider
        } else {
            method = null
            provider = null
        }
        var query = ""
        for (entry in payState.params.entries) query += (if (query.isEmpty()) "?" else "&") + entry.key + "=" + entry.value
        val returnUrl = normalizeUrl(resourceManager.getString(CommonStringIds.callback_url_scheme) + "://" +
            resourceManager.getString(CommonStringIds.refill_reservation_with_pay_callback_host_main) + query)
        RequestStartReservationWithParamsAction(
            ReservationStartParams(dto.parkingId, returnUrl, null, method, bankCard?.number, provider,
                resourceManager.getString(CommonStringIds.callback_url_scheme) + "://" +
                    resourceManager.getString(CommonStringIds.reject_change_reservation_with_pay_callback_host_main)),
            ReservationType.START.toString()
        )
    }
}
