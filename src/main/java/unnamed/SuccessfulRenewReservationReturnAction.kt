/*
 * Navigation action returning a renewed reservation and its parking id; it equals another only
 * when both the reservation and the id match.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

class SuccessfulRenewReservationReturnAction(
    val reservation: Reservation, val parkingId: Int) : NavigationAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessfulRenewReservationReturnAction) return false

        if (reservation != other.reservation) return false
        if (parkingId != other.parkingId) return false

        return true
    }

    /**
     * The hash is 31 * reservation hash + parkingId; for example, a hash of 2 and an id of 5 give
     * 67.
     */
    override fun hashCode(): Int {
        var result = reservation.hashCode()
        result = 31 * result + parkingId
        return result
    }

    override fun toString(): String {
        return "SuccessfulRenewReservationReturnAction(reservation=$reservation, parkingId=$parkingId)"
    }
}
