package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * The payment request of [reservationDto] (a new parking or a renewal) has gone to the payment
 * feature; its result comes back later through the mediators.
 */
data class PaymentRequestSentAction(val reservationDto: ReservationDto) : PaymentParkingAction
