/*
 * Value object for a BannerAction that carries one flag; equality, hash and text all come from
 * that flag alone.
 */
package unnamed;

public final class FoundOutFixParkingChanged extends BannerAction {
    public final boolean isFoundOut;

    @Override
    public final String toString() {
        return StringBuilderUtils.append(new StringBuilder("FoundOutFixParkingChanged(isFoundOut="), isFoundOut, ")");
    }

    public FoundOutFixParkingChanged(boolean isFoundOut) {
        this.isFoundOut = isFoundOut;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FoundOutFixParkingChanged)) return false;
        FoundOutFixParkingChanged other = (FoundOutFixParkingChanged) o;
        return isFoundOut == other.isFoundOut;
    }

    @Override
    public final int hashCode() {
        boolean value = isFoundOut;
        // Maps true to 1 and false to 0, which agrees with equals, since equals also compares only
        // the flag.
        return value ? 1 : 0;
    }
}
