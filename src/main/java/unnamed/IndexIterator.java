/*
 * Iterates over a SizedList by position, counting up to a size captured once.
 */
package unnamed;

public final class IndexIterator extends BaseIterator {
    public int index = 0;
    public final SizedList list;
    public final int size;

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    public IndexIterator(SizedList list) {
        this.list = list;
        // Because size is read only here, hasNext() ignores later growth or shrinkage of the list.
        this.size = list.size();
    }
}
