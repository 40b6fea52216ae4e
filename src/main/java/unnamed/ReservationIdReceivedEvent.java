/*
 * Holds a reservation id as an AccountUiAction with value equality on that id alone, and toString
 * reports it as ReservationIdReceived(reservationId=...).
 */
package unnamed;

public final class ReservationIdReceivedEvent extends AccountUiAction {
    public final int reservationId;

    public ReservationIdReceivedEvent(int reservationId) {
        this.reservationId = reservationId;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.toStringWithField(new StringBuilder("ReservationIdReceived(reservationId="), reservationId, ")");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReservationIdReceivedEvent)) return false;

        ReservationIdReceivedEvent
                that = (ReservationIdReceivedEvent) o;

        return
                this.reservationId == that.reservationId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so events with equal ids hash alike, which is consistent with
        // equals.
        return this.reservationId;
    }
}
