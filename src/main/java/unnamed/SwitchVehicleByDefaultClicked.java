/*
 * Immutable action carrying one flag. Its equals and hashCode compare only that flag, and toString
 * prints it under the name OnSwitchVehicleByDefaultClicked, giving for example
 * OnSwitchVehicleByDefaultClicked(isVehicleByDefault=true).
 */
package unnamed;

public final class SwitchVehicleByDefaultClicked extends FilterAction {
    public final boolean isVehicleByDefault;

    public SwitchVehicleByDefaultClicked(boolean isVehicleByDefault) {
        this.isVehicleByDefault = isVehicleByDefault;
    }

    @Override
    public final String toString() {
        return "OnSwitchVehicleByDefaultClicked(" +
                "isVehicleByDefault=" + isVehicleByDefault +
                ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SwitchVehicleByDefaultClicked)) return false;
        SwitchVehicleByDefaultClicked that = (SwitchVehicleByDefaultClicked) o;
        return isVehicleByDefault == that.isVehicleByDefault;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: true hashes to 1 and false to 0.
        return isVehicleByDefault ? 1 : 0;
    }
}
