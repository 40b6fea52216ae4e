/*
 * Immutable snapshot of the selected parking screen: the parking with its city, ComParking and
 * config, status flags, panel level and user coordinates; as a data class it compares by value and
 * changes via copy.
 */
package unnamed

import ru.galnelio.domain.entity.comparking.ComParking
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.parking.Parking

data class SelectedParkingState(
    val parking: Parking?,
    val isLoading: Boolean,
    val needParkingUpdate: Boolean,
    val hasNonparkedVehicle: Boolean,
    val panelState: DetailLevel,
    val isFree: Boolean,
    val isAvailableFeedback: Boolean,
    val city: City?,
    val comParking: ComParking?,
    val userMapCoordinates: MapCoordinates?,
    val config: Config
)
