/*
 * Value-style MapNotificationEvent identified only by its reservation id: equality compares the
 * ids and the hash is the id itself. toString passes the OnNotificationFifteenClicked prefix, the
 * id and a closing parenthesis to StringBuilderHelper.appendValue.
 */
package unnamed;

public final class ReservationReminder extends MapNotificationEvent {
    public final int reservationId;

    public ReservationReminder(int i) {
        this.reservationId = i;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendValue(new StringBuilder("OnNotificationFifteenClicked(reservationId="), this.reservationId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReservationReminder)) {
            return false;
        }
        return this.reservationId == ((ReservationReminder) obj).reservationId;
    }

    @Override
    public final int hashCode() {
        return this.reservationId;
    }
}
