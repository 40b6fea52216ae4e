/*
 * Holds one parkomat id with value semantics: equality, hashing and text form all depend only on
 * parkomatId.
 */
package unnamed;

public final class SelectedParkomat extends AppException {
    public final int parkomatId;

    @Override
    public String toString() {
        return "SelectedParkomat(parkomatId=" + this.parkomatId + ")";
    }

    public SelectedParkomat(int parkomatId) {
        this.parkomatId = parkomatId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedParkomat)) {
            return false;
        }
        return this.parkomatId == ((SelectedParkomat) other).parkomatId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so an id of 7 hashes to 7, which keeps hashing
        // consistent with equals.
        return Integer.hashCode(this.parkomatId);
    }
}
