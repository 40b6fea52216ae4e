/*
 * Action to open payment for a parking zone, carrying zone number, vrp, optional name and city,
 * and parking ID, compared field by field.
 */
package unnamed

class PaymentParkingOpenAction(
    val parkingZoneNumber: String,
    val vrp: String,
    val name: String?,
    val cityName: String?,
    val parkingId: Int,
) : Action2 {

    override fun toString() =
        "PaymentParkingOpenAction(parkingZoneNumber=$parkingZoneNumber, parkingId=$parkingId, vrp=$vrp, name=$name, cityName=${cityName})"

    /**
     * Fields are combined in the order equals checks them; a null name or cityName adds 0, so
     * equal objects with missing optionals still hash alike.
     */
    override fun hashCode() = (((parkingZoneNumber.hashCode() * 31 + parkingId) * 31 +
            vrp.hashCode()) * 31 + (name?.hashCode() ?: 0)) * 31 + (cityName?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PaymentParkingOpenAction -> false
        parkingZoneNumber != other.parkingZoneNumber -> false
        parkingId != other.parkingId -> false
        vrp != other.vrp -> false
        name != other.name -> false
        cityName != other.cityName -> false
        else -> true
    }
}
