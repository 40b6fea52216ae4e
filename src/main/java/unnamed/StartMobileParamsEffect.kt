package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

/**
 * The params of a new parking session paid from a mobile phone (SMS): the state's pay method with
 * its phone number; answers [RequestStartReservationWithParamsAction], which the start-with-params
 * source sends (ReservationPayEffectLambda 20). [kind] is the caller's (1).
 */
@Suppress("unused")
class StartMobileParamsEffect(
    private val getConfigLocalUseCase: GetConfigLocalUseCase,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = Single.fromCallable<Any> {
        val payState = state as PaymentState
        val dto = payState.reservationDto ?: return@fromCallable ErrorAction(InternalError("ReservationDto is null"))
        val wrapper = payState.payMethodWrapper
        RequestStartReservationWithParamsAction(
            ReservationStartParams(dto.parkingId, "", null, PayMethodInfo.PaymentMethod.SMS.toString(),
                wrapper?.phoneNumber, wrapper?.payMethodInfo?.provider),
            // The method's payment type (internalSms), by which the answer is read (ReservationPayEffectLambda 20).
            wrapper?.payMethodInfo?.type.toString()
        )
    }
}
