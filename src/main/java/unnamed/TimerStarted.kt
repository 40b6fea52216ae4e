package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/** A reservation's countdown was started; it runs until the reservation's end. */
data class TimerStarted(val reservation: Reservation)
