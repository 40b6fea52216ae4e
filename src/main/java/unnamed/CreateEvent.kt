package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * An event of the light map's view: [CreateEvent] itself (the companion) when the screen is
 * created (a tap on a line of the map is [OnPolylineClicked]).
 */
open class CreateEvent(val coordinates: MapCoordinates?) : MapLiteAction {

    override fun equals(other: Any?): Boolean =
        other is CreateEvent && other.coordinates == coordinates

    override fun hashCode(): Int = coordinates?.hashCode() ?: 0

    override fun toString(): String = "CreateEvent(coordinates=$coordinates)"

    /** The screen was created: the location permission is checked and asked for. */
    companion object : CreateEvent(null), PermissionRequestedEvent
}
