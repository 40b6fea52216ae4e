/*
 * Carries one flag saying whether congestion is shown on the map, as a MapAction. Equality, hash
 * and text form all depend on that flag alone, so two instances with the same flag are
 * interchangeable.
 */
package unnamed;

public final class CongestionVisibilityChanged extends MapAction {
    public final boolean congestionEnabled;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof CongestionVisibilityChanged && congestionEnabled == ((CongestionVisibilityChanged) other).congestionEnabled;
        }
        return true;
    }

    public final boolean isCongestionEnabled() {
        return congestionEnabled;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when the flag is true and 0 when it is false, which keeps it consistent
        // with equals.
        boolean z = congestionEnabled;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "CongestionVisibilityChanged(isCongestionEnabled=" + congestionEnabled + ")";
    }

    public CongestionVisibilityChanged(boolean z) {
        this.congestionEnabled = z;
    }
}
