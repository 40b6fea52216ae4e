/*
 * Action carrying one reservation id. Equality and hash depend on that id alone.
 */
package unnamed;

public final class OpenRenewalReservation extends ReservationAction {
    public final int reservationId;

    public OpenRenewalReservation(int reservationId) {
        this.reservationId = reservationId;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.append(new StringBuilder("OpenRenewalReservation(id="), this.reservationId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof OpenRenewalReservation)) {
            return false;
        }
        OpenRenewalReservation other = (OpenRenewalReservation) obj;
        return this.reservationId == other.reservationId;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, which matches equals comparing only the id.
        return this.reservationId;
    }
}
