/*
 * Action carrying the ID and title of a chosen city; equality compares both fields.
 */
package unnamed

class CityEnabled(val cityId: String, val cityTitle: String) : CityStubAction() {

    override fun toString(): String {
        return "CityEnabled(cityId=$cityId, cityTitle=$cityTitle)"
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is CityEnabled -> false
        cityId != other.cityId -> false
        cityTitle != other.cityTitle -> false
        else -> true
    }

    override fun hashCode(): Int {
        // Swapping the two strings generally changes the hash, because cityId is multiplied by 31.
        return cityId.hashCode() * 31 + cityTitle.hashCode()
    }
}
