/*
 * A value holder for parking ids, a field set and a city id.
 */
package unnamed

data class ParkingListParams(
    @JvmField val parkingIds: List<*>,
    @JvmField val fields: Set<*>,
    @JvmField val cityId: String
) {

    override fun toString(): String = "Params(parkingIds=$parkingIds, fields=$fields, cityId=$cityId)"
}
