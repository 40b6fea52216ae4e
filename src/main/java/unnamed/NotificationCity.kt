/*
 * Pairs a notification id with a city, with value equality and hashing over both strings.
 */
package unnamed

class NotificationCity(
    val notificationId: String,
    val city: String
) {
    override fun toString() = "Params(notificationId=$notificationId, city=$city)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationCity) return false

        if (notificationId != other.notificationId) return false
        if (city != other.city) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 * notificationId.hashCode() + city.hashCode().
        var result = notificationId.hashCode()
        result = 31 * result + city.hashCode()
        return result
    }
}
