/*
 * A map action carrying coordinates; its toString reports it as
 * LastKnownUserLocationHaveBecomeKnown.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

data class LocationKnownEvent(
    val location: MapCoordinates
) : MapLiteAction {
    override fun toString(): String = "LastKnownUserLocationHaveBecomeKnown(location=$location)"
}
