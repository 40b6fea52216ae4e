/*
 * Holds the outcome of a reservation change: the reservation plus an optional payment sum and
 * balance, with value equality over all three fields.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

class ChangeReservationReturnSuccess(val reservation: Reservation,
                                     val paymentSum: Int?,
                                     val balance: Int?): ReservationAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeReservationReturnSuccess) return false
        if (reservation != other.reservation) return false
        if (paymentSum != other.paymentSum) return false
        if (balance != other.balance) return false
        return true
    }

    /**
     * Combines the field hashes with the usual 31 multiplier; a null payment sum or balance adds
     * 0, so objects that are equal under equals always get the same hash.
     */
    override fun hashCode(): Int {
        var result = reservation.hashCode()
        result = 31 * result + (paymentSum?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuccessfulChangeReservationReturnAction(reservation=$reservation, paymentSum=$paymentSum, balance=$balance)"
    }
}
