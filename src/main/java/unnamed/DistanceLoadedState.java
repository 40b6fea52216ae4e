/*
 * Immutable state carrying one int distance, with value equality: two instances are equal exactly
 * when their distances match.
 */
package unnamed;

public final class DistanceLoadedState extends BaseState {
    public final int distance;

    public DistanceLoadedState(int distance) {
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DistanceLoadedState)) {
            return false;
        }
        return this.distance == ((DistanceLoadedState) obj).distance;
    }

    @Override
    public final int hashCode() {
        // The distance itself serves as the hash, consistent with equals; for example, distance
        // 350 hashes to 350.
        return this.distance;
    }

    @Override
    public final String toString() {
        return "DistanceLoaded(distance=" + this.distance + ")";
    }
}
