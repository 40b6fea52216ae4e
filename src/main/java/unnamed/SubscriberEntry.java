package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One observer of a published source: its own reference holds the connection it joined, until it
 * is disposed, which takes it out of that connection.
 */
public final class SubscriberEntry extends AtomicReference<SharedConnection> implements Disposable {

    private static final long serialVersionUID = 7463222674719692880L;
    public final io.reactivex.Observer downstream;

    public SubscriberEntry(io.reactivex.Observer downstream, SharedConnection parent) {
        this.downstream = downstream;
        lazySet(parent);
    }

    @Override
    public final void dispose() {
        SharedConnection parent = getAndSet(null);
        if (parent != null) {
            parent.remove(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
