package unnamed

import ru.galnelio.domain.entity.reservation.PastReservationInfo

/** Payment for parking: no cost came for the reservation, only the past reservation's info, if any. */
data class CostAbsentAction(val pastReservationInfo: PastReservationInfo?) : ScreenAction()
