/*
 * BasePair of two PairElement values that also records an integer index.
 */
package unnamed;

public final class IndexedPair extends BasePair {
    public final int index;

    public IndexedPair(PairElement pairElement, PairElement pairElement2, int i) {
        super(pairElement, pairElement2);
        this.index = i;
    }
}
