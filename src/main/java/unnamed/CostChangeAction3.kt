/*
 * An action carrying a reservation cost and, if any, the past reservation's info.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.PastReservationInfo

data class CostChangeAction3(
    val cost: Cost,
    val pastReservationInfo: PastReservationInfo?,
) : ActionBase()
