/*
 * Map action holding a coordinates value; toString prints it under the name
 * UserLocationHaveBecomeKnown.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

data class UserLocationKnown(
    val location: MapCoordinates
) : MapAction() {

    override fun toString(): String = "UserLocationHaveBecomeKnown(location=$location)"
}
