package unnamed;

/**
 * Base of the pairs of two elements (IndexedPair adds an index); the elements are fixed at
 * construction.
 */
public abstract class BasePair {
    public final PairElement first;
    public final PairElement second;

    public BasePair(PairElement first, PairElement second) {
        this.first = first;
        this.second = second;
    }
}
