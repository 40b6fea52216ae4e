/*
 * Value-style BannerAction whose equality and hash depend only on count.
 */
package unnamed;

public final class ReservationsCountChanged extends BannerAction {
    public final int count;

    public String toString() {
        return "ReservationsCountChanged(count=" + this.count + ")";
    }

    public ReservationsCountChanged(int count) {
        this.count = count;
    }

    public boolean equals(final Object other) {
        return this == other || other instanceof ReservationsCountChanged && this.count == ((ReservationsCountChanged)other).count;
    }

    public int hashCode() {
        // The hash is the count itself, so count 3 hashes to 3 and equal objects hash equally.
        return this.count;
    }
}
