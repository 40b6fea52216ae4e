/*
 * A MainAction carrying the id of a clicked parkomat, compared, hashed and printed by that id
 * alone.
 */
package unnamed;

public final class ParkomatClickAction extends MainAction {
    public final int parkomatId;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ParkomatClickAction && parkomatId == ((ParkomatClickAction) other).parkomatId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, so actions with the same id, which equals treats as equal,
        // always hash alike.
        return parkomatId;
    }

    @Override
    public final String toString() {
        return "ParkomatClickAction(parkomatId=" + parkomatId + ")";
    }

    public ParkomatClickAction(int i) {
        this.parkomatId = i;
    }
}
