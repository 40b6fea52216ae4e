/*
 * Emits exactly one payment action per subscription, built from the pay state's reservation and
 * chosen by index. Index 0 builds a change request paid by phone, index 1 builds a change request
 * carrying a payment token, and any other index builds a renewal request. In every branch a
 * missing reservation yields PayErrorAction with an InternalError instead of a request.
 */
package unnamed

import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.account.VrpFormat
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.reservation.ReservationDto

class ReservationEmitter(private val action: Any, private val state: PayState, private val index: Int): EmitterSource {
    override fun subscribe(rk: Emitter) {
        when (index) {
            0 -> {
                val buildAction = action as BuildParamsForMobilePhoneMethodAction
                val dto: ReservationDto? = state.reservationDto
                // The vehicle type and format go through safe calls, so a null value stays null.
                // By contrast, payMethodInfo?.method.toString() calls toString on a possibly null
                // value and yields the text "null" when no method is set.
                val jq: PaymentAction = if (dto != null) {
                    val vehicleType: VehicleType? = dto.vehicleType
                    val vrpFormat: VrpFormat? = dto.vrpFormat
                    val payMethodInfo: PayMethodInfo? = buildAction.payMethodWrapper.payMethodInfo
                    RequestChangeReservationWithParamsAction(ParkingPaymentInfo(dto.reservationId,
                            dto.durationInMinutes, dto.start, dto.zoneNumber, dto.vrp, vehicleType?.toString(), vrpFormat?.toString(),
                            payMethodInfo?.method.toString(), buildAction.phoneNumber), state.reservationDto)
                } else {
                    PayErrorAction(InternalError("ReservationDto is null"))
                }
                rk.emit(jq)
            }
            1 -> {
                // Safe cast: an action of another type leaves token null instead of throwing,
                // unlike the hard casts in the other branches.
                val token = (action as? GetParamsWithTokenAction)?.token
                val dto: ReservationDto? = state.reservationDto
                if (dto != null) {
                    val vehicleType: VehicleType? = dto.vehicleType
                    val vrpFormat: VrpFormat? = dto.vrpFormat
                    val payMethodWrapper: PayMethodWrapper? = state.payMethodWrapper
                    val info = ParkingPaymentInfo(dto.reservationId,
                            dto.durationInMinutes, dto.start, dto.zoneNumber, dto.vrp, vehicleType?.toString(), vrpFormat?.toString(),
                            payMethodWrapper?.payMethodInfo?.method.toString(),
                            provider = payMethodWrapper?.payMethodInfo?.provider.toString(),
                            token = token)
                    rk.emit(RequestChangeReservationWithParamsAction(info, dto))
                } else {
                    rk.emit(PayErrorAction(InternalError("ReservationDto is null")))
                }
            }
            else -> {
                // The same action type as index 0: the renewal's request paid by the phone
                // (MobileParamsEffects.RENEW_MOBILE_EFFECT).
                val buildAction = action as BuildParamsForMobilePhoneMethodAction
                val dto: ReservationDto? = state.reservationDto
                val jq: PaymentAction = if (dto != null) {
                    // Payment fields are set after construction; a null payMethodInfo makes both
                    // method and type the text "null".
                    val payRequest = PayRequest(dto.reservationId, dto.durationInMinutes, dto.start, dto.parkingId)
                    val payMethodInfo: PayMethodInfo? = buildAction.payMethodWrapper.payMethodInfo
                    payRequest.paymentMethod = payMethodInfo?.method.toString()
                    val typeInfo: PayMethodInfo? = buildAction.payMethodWrapper.payMethodInfo
                    payRequest.paymentType = typeInfo?.type.toString()
                    // The phone number is stored in the request's email field.
                    payRequest.email = buildAction.phoneNumber
                    RequestRenewReservationWithPayInternalAction(payRequest, state.reservationDto)
                } else {
                    PayErrorAction(InternalError("ReservationDto is null"))
                }
                rk.emit(jq)
            }
        }
    }
}
