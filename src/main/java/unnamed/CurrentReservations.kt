/*
 * Holds three lists (the current reservations, all reservations and the vehicles) as a
 * ClickedAction. Two instances are equal only when all three lists are equal, and the hash is
 * built from the same three lists.
 */
package unnamed

class CurrentReservations(currentReservations: ArrayList<*>, val reservations: List<*>, val vehicles: List<*>) : ClickedAction() {
    val currentReservations: List<*> = currentReservations

    override fun hashCode(): Int {
        var result = currentReservations.hashCode()
        result = (result + reservations.hashCode()) * 31
        // The three list hashes are folded in field order. For example, hashes 1, 2 and 3 give (1
        // + 2) * 31 = 93, then 3 + 93 * 31 / 31 = 96.
        return vehicles.hashCode() + result * 31 / 31 * 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CurrentReservations) {
            return false
        }
        if (currentReservations != other.currentReservations) {
            return false
        }
        if (reservations != other.reservations) {
            return false
        }
        if (vehicles != other.vehicles) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "CurrentReservations(currentReservations=$currentReservations, reservations=$reservations, vehicles=$vehicles)"
    }
}
