/*
 * Value object for a MainAction that carries one reservation id; equals, hashCode and toString all
 * rest on that id alone.
 */
package unnamed;

public final class RenewalReservationAction extends MainAction {
    public final int reservationId;

    @Override
    public final String toString() {
        return StringBuilderHelper.append(new StringBuilder("RenewalReservationAction(reservationId="), reservationId, ")");
    }

    public RenewalReservationAction(final int i) {
        this.reservationId = i;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RenewalReservationAction)) return false;
        final RenewalReservationAction renewalReservationAction = (RenewalReservationAction) obj;
        return this.reservationId == renewalReservationAction.reservationId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so id 42 hashes to 42 and equal ids always give
        // equal hashes.
        return Integer.hashCode(this.reservationId);
    }
}
