/*
 * Reservation action bundling optional updated cost, duration, state and error text.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.UpdatedCost

data class SetNewCostAndDuration(
    val newCost: UpdatedCost?,
    val duration: Int,
    val stateType: CostStateType,
    val errorMessage: String,
) : ReservationAction()
