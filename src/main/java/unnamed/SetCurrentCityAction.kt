/*
 * Action carrying the chosen City; equality and hash depend on the city alone, so two instances
 * built from equal cities compare equal.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City

class SetCurrentCityAction(val city: City) : BannerAction() {

    override fun toString(): String {
        return "SetCurrentCityAction(city=$city)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SetCurrentCityAction) {
            return false
        }

        if (city != other.city) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return city.hashCode()
    }
}
