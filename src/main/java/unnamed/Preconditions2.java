package unnamed;

import androidx.core.util.ObjectsCompat;

/**
 * Null-safe comparisons of the small value classes ({@link Pair2}).
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Whether {@code a} and {@code b} are both null or equal. */
    public static boolean equal(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }
}
