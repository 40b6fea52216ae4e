package unnamed;

import java.util.Comparator;

/**
 * Comparators that the collection helpers sort with.
 */
public final class Comparators {

    /** The natural order of the elements (their compareTo). */
    public static final Comparator ORDER = Comparator.naturalOrder();

    private Comparators() {
    }
}
