package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

/** What holds the reservation being paid or renewed, if there is one. */
interface ReservationHolder {
    val reservationDto: ReservationDto?
}
