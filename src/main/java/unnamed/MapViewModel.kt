package unnamed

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
    fun updateInterval(cityId: Int?) {}
    fun updateZoneTypes(cityId: Int?) {}
    fun reloadHallOccupancy() {}
}
