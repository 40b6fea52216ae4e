package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** Base of the actions of the map store. */
abstract class MapAction {
    /**
     * Changes nothing: what a stream emits when it has nothing to report (the map's and the light
     * map's sources alike, so it is a light map action too).
     */
    object None : MapAction(), MapLiteAction

    /**
     * A map object picked by its id (MapObjectSelectBindActionSource, EffectDispatcher 0): a parking
     * or a reservation is looked up first; a parkomat or a terminal is focused at [coordinates] at once.
     */
    data class ParkingSelected(val id: Int) : MapAction()

    /** See [ParkingSelected]: the reservation [id], focused at its parking. */
    data class ReservationSelected(val id: Int) : MapAction()

    /** See [ParkingSelected]: the parkomat [id] at [coordinates]. */
    data class ParkomatSelected(val id: Int, val coordinates: MapCoordinates) : MapAction()

    /** See [ParkingSelected]: the payment terminal [id] at [coordinates]. */
    data class TerminalSelected(val id: Int, val coordinates: MapCoordinates) : MapAction()
}
