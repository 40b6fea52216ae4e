/*
 * A ReservationAction2 carrying a transaction id; its equality, hash and string form depend only
 * on that id.
 */
package unnamed;

public final class SuccessfulPayComParkingReturnAction extends ReservationAction2 {
    public final int transactionId;

    public SuccessfulPayComParkingReturnAction(int i) {
        this.transactionId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessfulPayComParkingReturnAction)) {
            return false;
        }
        // Actions are equal exactly when their ids match, for example two separate objects that
        // both carry id 42.
        return this.transactionId == ((SuccessfulPayComParkingReturnAction) obj).transactionId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so equal actions always hash alike.
        return Integer.hashCode(this.transactionId);
    }

    @Override
    public final String toString() {
        return "SuccessfulPayComParkingReturnAction(transactionId=" + this.transactionId + ")";
    }
}
