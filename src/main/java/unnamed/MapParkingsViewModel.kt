package unnamed

import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

/**
 * The map's view model as its parkings refresh ([MapParkingsLambda]) uses it: the local config
 * whose changes the refresh follows, the map objects' store where it writes the parkings' GeoJSON,
 * and the parkings last written to the map.
 */
interface MapParkingsViewModel {
    /** The local config, whose changes the refresh follows (MapParkingsLambda 1). */
    val getConfigLocalUseCase: GetConfigLocalUseCase
    /** The map objects' store (a [MapItemRepositoryImpl]), where the refresh writes the parkings' GeoJSON. */
    val mapItemRepository: Any
    /** The parkings last written to the map, by id: the refresh keeps them after each write (ParkingsLambda 29). */
    var shownParkings: Map<Any?, Parking>
}
