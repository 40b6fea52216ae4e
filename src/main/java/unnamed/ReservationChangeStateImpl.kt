package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/** The reservation whose duration or vehicle is being changed, as it stands before the change. */
class ReservationChangeStateImpl(val reservation: Reservation)
