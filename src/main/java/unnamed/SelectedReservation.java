/*
 * Holds a reservation id as an AppException with value equality on that id alone.
 */
package unnamed;

/**
 * Equality and hashCode use only reservationId, so two instances with the same id are equal even
 * if their messages or stack traces differ.
 */
public final class SelectedReservation extends AppException {
    public final int reservationId;

    public SelectedReservation(int reservationId) {
        this.reservationId = reservationId;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.toStringWithField(new StringBuilder("SelectedReservation(reservationId="), reservationId, ")");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectedReservation)) return false;

        SelectedReservation
                that = (SelectedReservation) o;

        return
                this.reservationId == that.reservationId;
    }

    @Override
    public int hashCode() {
        return this.reservationId;
    }
}
