package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/**
 * An action holding the changed reservation along with an optional payment sum and balance.
 */
internal data class ReservationChangeResultSuccess(
        val reservation: Reservation,
        val paymentSum: Int?,
        val balance: Int?
) : BaseAction4()
