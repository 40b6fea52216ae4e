package unnamed

import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

/**
 * The main screen's presenter as the map's handlers (MainActionHandler) use it: the [router], the
 * map's events ([mapEvents]) and the screen's other event streams, and the refreshes that they ask
 * for. The map's coordinator (MapPanelsCoordinator) is this model: what is sent on its streams goes
 * to the map screen as commands.
 */
interface MapViewModel : MainViewModel {
    val router: Router3
    val mapEvents: BroadcastRegistrar
    val screenCommands: BroadcastRegistrar get() = mapEvents
    val closeEvents: BroadcastRegistrar get() = mapEvents
    val loadingStates: BroadcastRegistrar get() = mapEvents
    /** The local config, whose changes the map's parkings refresh follows (MapParkingsLambda 1). */
    val getConfigLocalUseCase: GetConfigLocalUseCase
    /** The map objects' store (a [MapItemRepositoryImpl]), where the refresh writes the parkings' GeoJSON. */
    val mapItemRepository: Any
    /** The parkings last written to the map, by id: the refresh keeps them after each write (ParkingsLambda 29). */
    var shownParkings: Map<Any?, Parking>
    fun updateInterval(cityId: Int?) {}
    fun updateZoneTypes(cityId: Int?) {}
    fun reloadHallOccupancy() {}
}
