/*
 * A ReservationAction2 pairing a reservation with a parking id. Two are equal when both the
 * reservation and the id match.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

class SuccessfulStartReservationReturnAction(val reservation: Reservation, val parkingId: Int) : ReservationAction2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessfulStartReservationReturnAction) return false

        if (this.reservation != other.reservation) return false
        if (this.parkingId != other.parkingId) return false

        return true
    }

    /**
     * For example, a reservation hash of 10 and a parkingId of 3 give 10 * 31 + 3 = 313.
     */
    override fun hashCode(): Int = this.reservation.hashCode() * 31 + this.parkingId

    override fun toString() = "SuccessfulStartReservationReturnAction(reservation=${this.reservation}, parkingId=${this.parkingId})"
}
