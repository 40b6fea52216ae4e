/*
 * Immutable pair of two objects with value equality over both slots.
 */
package unnamed;

public final class Pair2 {
    public final Object first;

    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 p = (Pair2) other;
        return Preconditions2.equal(p.first, first) && Preconditions2.equal(p.second, second);
    }

    @Override
    public final int hashCode() {
        // XOR of both hashes with null counted as 0. So Pair2(a, b) and Pair2(b, a) hash alike,
        // and any pair of two equal items hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        // For example, Pair2("a", 1) prints Pair{a 1}.
        return "Pair{" + first + " " + second + "}";
    }

}
