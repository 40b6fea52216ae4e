package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * The renewal of [reservation] was paid (and reported to analytics).
 */
data class PaymentSuccess(val reservation: ReservationDto)
