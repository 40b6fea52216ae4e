/*
 * Click action carrying one boolean flag, with equals, hashCode and toString all based on that
 * flag alone.
 */
package unnamed;

public final class FixParkingFoundOutEvent extends BaseClickAction {
    public final boolean foundOut;

    public FixParkingFoundOutEvent(boolean z) {
        this.foundOut = z;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for true and 0 for false, so equal events hash alike.
        boolean z = this.foundOut;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("FixParkingFoundOut(isFoundOut="), this.foundOut, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instanceof check plus a flag comparison; null or any other type is never equal.
        return (obj instanceof FixParkingFoundOutEvent) && this.foundOut == ((FixParkingFoundOutEvent) obj).foundOut;
    }
}
