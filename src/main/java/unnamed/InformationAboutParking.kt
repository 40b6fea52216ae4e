/*
 * A switch-mode action fixed to the payment-parking mode. It carries a parking zone number, plate,
 * optional name and city, and a parking id. All five fields take part in equality and hashing.
 */
package unnamed

class InformationAboutParking(
    val parkingZoneNumber: String,
    val vrp: String,
    val name: String?,
    val cityName: String?,
    val parkingId: Int
) : SwitchModeAction(DefaultMode.PAYMENT_PARKING) {

    override fun hashCode(): Int {
        var result = parkingZoneNumber.hashCode()
        // The Int id is added as is, with no hashCode call; the hash folds fields in the same
        // order that equals checks them.
        result = 31 * result + parkingId
        result = 31 * result + vrp.hashCode()
        // A null name or cityName adds 0, so two instances that both have null there still hash
        // alike.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InformationAboutParking(parkingZoneNumber=$parkingZoneNumber, parkingId=$parkingId, vrp=$vrp, name=$name, cityName=$cityName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InformationAboutParking) return false

        if (parkingZoneNumber != other.parkingZoneNumber) return false
        if (parkingId != other.parkingId) return false
        if (vrp != other.vrp) return false
        if (name != other.name) return false
        if (cityName != other.cityName) return false

        return true
    }
}
