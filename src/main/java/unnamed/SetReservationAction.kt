/*
 * Wraps a Reservation as a ReservationAction whose equality, hash and text all come from that one
 * reservation.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

class SetReservationAction(
    @JvmField val reservation: Reservation
) : ReservationAction() {
    operator fun component1(): Reservation {
        return this.reservation
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // Equal only to another SetReservationAction with an equal reservation; hashCode uses the
        // same field, so the two stay consistent.
        return o is SetReservationAction && this.reservation == (o as SetReservationAction).reservation
    }

    override fun hashCode(): Int {
        return this.reservation.hashCode()
    }

    override fun toString(): String {
        return "SetReservation(reservation=" + this.reservation + ")"
    }
}
