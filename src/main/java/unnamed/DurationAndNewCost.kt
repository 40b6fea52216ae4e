/*
 * Pairs a duration with an updated cost, which may be null.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.UpdatedCost

internal data class DurationAndNewCost(
        val duration: Int,
        val newCost: UpdatedCost?
)
