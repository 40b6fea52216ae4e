/*
 * An adapter action that carries a loaded parking and whether feedback is available.
 */
package unnamed

import ru.galnelio.domain.entity.parking.Parking

data class DataLoadedAction(
    val parking: Parking,
    val isAvailableFeedback: Boolean
) : AdapterAction()
