/*
 * Holds what the expired-parking notice shows: zone, parking name, city, plate and minutes. Value
 * equality is written by hand. Two notices are equal when all five fields match, and hashCode
 * mixes the same five fields, so equal notices hash alike.
 */
package unnamed

/**
 * The parking in zone [zoneNumber] has expired; carries what the expired-parking notice shows.
 */
class ParkingExpiredNotification(
    val zoneNumber: String,
    val parkingName: String,
    val city: String,
    val vehiclePlate: String,
    val expirationMinutes: Int
) : MapNotificationEvent() {

    /**
     * The log text uses the label OnNotificationExpiredClicked, followed by all five fields.
     */
    override fun toString() =
        "OnNotificationExpiredClicked(zoneNumber=$zoneNumber, parkingName=$parkingName, city=$city, " +
            "vehiclePlate=$vehiclePlate, expirationMinutes=$expirationMinutes)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingExpiredNotification) return false

        if (zoneNumber != other.zoneNumber) return false
        if (parkingName != other.parkingName) return false
        if (city != other.city) return false
        if (vehiclePlate != other.vehiclePlate) return false
        if (expirationMinutes != other.expirationMinutes) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31; the minutes are added as the Int
     * itself.
     */
    override fun hashCode(): Int {
        var result = zoneNumber.hashCode()
        result = 31 * result + parkingName.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + vehiclePlate.hashCode()
        result = 31 * result + expirationMinutes
        return result
    }
}
