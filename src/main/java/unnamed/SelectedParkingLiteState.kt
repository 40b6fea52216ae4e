/*
 * Holds, as a data class with generated equality and copy, a nullable parking, loading and update
 * flags, detail level, feedback flag, optional user coordinates and config.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.parking.Parking

internal data class SelectedParkingLiteState(
    val parking: Parking?,
    val isLoading: Boolean,
    val needParkingUpdate: Boolean,
    val panelState: DetailLevel,
    val isAvailableFeedback: Boolean,
    val userMapCoordinates: MapCoordinates?,
    val config: Config
)
