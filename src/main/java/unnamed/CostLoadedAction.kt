package unnamed

import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.PastReservationInfo

/** Payment for parking: the cost came, with the past reservation's info when the reservation is in the past. */
data class CostLoadedAction(val cost: Cost, val pastReservationInfo: PastReservationInfo?) : ScreenAction()
