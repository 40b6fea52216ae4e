/*
 * End node of a sequence that reports itself as never removed and refuses removal with
 * IllegalStateException.
 */
package unnamed;

public class SequenceEnd extends SequenceNode {
    @Override
    public final boolean isRemoved() {
        return false;
    }

    @Override
    public final boolean remove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }
}
