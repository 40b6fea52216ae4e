/*
 * Holds one int vehicle color as an action value; equals, hashCode and toString all derive from
 * that single field, so two instances built with the same color are interchangeable.
 */
package unnamed;

public final class DefaultColorLoaded extends BaseAction {
    @Override
    public final String toString() {
        return new StringBuilder("DefaultColorLoaded(defaultVehicleColor=").append(this.defaultVehicleColor).append(")").toString();
    }

    public DefaultColorLoaded(int defaultVehicleColor) {
        this.defaultVehicleColor = defaultVehicleColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultColorLoaded)) return false;
        return this.defaultVehicleColor == ((DefaultColorLoaded) other).defaultVehicleColor;
    }

    @Override
    public final int hashCode() {
        // The color itself serves as the hash, which matches equals comparing only this field.
        return this.defaultVehicleColor;
    }

    public final int defaultVehicleColor;
}
