/*
 * Reads the source's size once in the constructor, so hasNext stays true while index, which starts
 * at 0, is below that fixed size.
 */
package unnamed;

public final class SequenceIterator extends BaseIterator {

    public final ActionBinder source;
    public int index = 0;
    public final int size;

    public SequenceIterator(ActionBinder source) {
        this.source = source;
        this.size = source.size();
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

}
