/*
 * Captures a value together with the hash code it is expected to keep. checkUnmutated recomputes
 * the hash, counting null as 0, and throws IllegalStateException when the hash differs.
 */
package unnamed;

public final class ImmutableGuard extends ParkingState2 {
    public final Object value;
    public final int expectedHash;

    public ImmutableGuard(Object obj, int i) {
        this.value = obj;
        this.expectedHash = i;
    }

    public final void checkUnmutated() {
        int currentHash;
        Object obj = this.value;
        if (obj != null) {
            currentHash = obj.hashCode();
        } else {
            currentHash = 0;
        }
        if (!(currentHash == this.expectedHash)) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
        }
    }
}
