package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * Payment: the change of the reservation [reservationDto] is ready to be requested with [params]
 * (the pay method's fields filled in).
 */
data class RequestChangeReservationWithParamsAction(
    val params: ParkingPaymentInfo,
    val reservationDto: ReservationDto?,
) : Action4() {

    /** The payment page fields of [params]: return and reject addresses, provider, bank card and pay method. */
    val item: ChangeReservationPayItem
        get() = ChangeReservationPayItem(params.returnUrl, params.provider, params.bankCardNumber, params.method, params.rejectUrl)
}
