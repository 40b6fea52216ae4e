/*
 * Wraps a City as an action value whose equality, hash and text form depend only on that city, so
 * two actions for equal cities compare equal.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City

class CityChangedAction(val city: City) : AccountFeatureUtils() {

    override fun toString(): String {
        return "ReloginInCity(city=" + city + ")"
    }

    override fun hashCode(): Int {
        return city.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CityChangedAction) {
            return false
        }

        if (city != other.city) {
            return false
        }

        return true
    }
}
