/*
 * Action that carries past reservation info; null is allowed as the value.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.PastReservationInfo

data class ChangePastReservationInfo(val pastReservationInfo: PastReservationInfo?) : ActionBase()
