/*
 * Action carrying a new Zone, equal to another only when the zones are equal and hashed by the
 * zone; toString labels it SetNewZone, not the class name.
 */
package unnamed

import ru.galnelio.domain.entity.zone.Zone

class SetNewZoneAction(val zone: Zone) : BaseAction4() {

    override fun toString(): String {
        return "SetNewZone(zone=$zone)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SetNewZoneAction) {
            return false
        }

        if (zone != other.zone) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return zone.hashCode()
    }
}
