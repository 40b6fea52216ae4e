/*
 * Success result of a reservation payment holding the reservation and parking id. Equality
 * requires both to match, and the hash combines them as 31 times the reservation hash plus
 * parkingId.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

class ReservationPaySuccessAction(
    val reservation: Reservation,
    val parkingId: Int
) : DataState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReservationPaySuccessAction) return false

        if (reservation != other.reservation) return false
        if (parkingId != other.parkingId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reservation.hashCode()
        result = 31 * result + parkingId
        return result
    }

    override fun toString(): String {
        // The text printed is ReservationPayResultSuccessAction, not the class name, so logs show
        // that label.
        return "ReservationPayResultSuccessAction(reservation=$reservation, parkingId=$parkingId)"
    }
}
