/*
 * Base QueueDisposable whose offer always throws UnsupportedOperationException; subclasses supply
 * everything else.
 */
package unnamed;

public abstract class UnofferableQueue implements io.reactivex.internal.fuseable.QueueDisposable {

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
