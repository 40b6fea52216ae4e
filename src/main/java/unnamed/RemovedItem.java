/*
 * Wraps one removed SequenceNode and prints it as Removed[...] using the node's own toString.
 */
package unnamed;

public final class RemovedItem {

    public final SequenceNode item;

    public RemovedItem(SequenceNode item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + item + "]";
    }
}
