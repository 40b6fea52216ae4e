/*
 * Payment action reporting a reservation for a parking id and type, with value equality over all
 * three fields.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

class ResponseEmptyReservationAction(
    val reservation: Reservation,
    val parkingId: Int,
    val type: String
) : ParkingPaymentAction() {

    override fun toString(): String = "ResponseEmptyReservationAction(reservation=$reservation, parkingId=$parkingId, type=$type)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseEmptyReservationAction) return false

        if (reservation != other.reservation) return false
        if (parkingId != other.parkingId) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Combines the fields as 31 * (31 * reservation + parkingId) + type, so the same values in
     * another order give a different hash.
     */
    override fun hashCode(): Int {
        var result = reservation.hashCode()
        result = 31 * result + parkingId
        result = 31 * result + type.hashCode()
        return result
    }
}
