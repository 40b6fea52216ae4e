/*
 * A UI action carrying one int id; equality, hashing and the string form all depend only on that
 * id.
 */
package unnamed;

public final class OpenParkingPanelAction extends UiAction {
    public final int id;

    public OpenParkingPanelAction(int i) {
        this.id = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenParkingPanelAction)) {
            return false;
        }
        // Two separate objects with the same id, for example 3 and 3, compare equal.
        return this.id == ((OpenParkingPanelAction) obj).id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "OpenParkingPanelAction(id=" + this.id + ")";
    }
}
