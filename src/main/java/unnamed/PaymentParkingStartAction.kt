package unnamed

/**
 * Hands the start of paid parking from the vehicles flow to the payment parking flow: the zone,
 * the vehicle's plate, the name and city shown, and the parking's id.
 */
data class PaymentParkingStartAction(
    val parkingZoneNumber: String,
    val vrp: String,
    val name: String?,
    val cityName: String?,
    val parkingId: Int,
) : Action2
