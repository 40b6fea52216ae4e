package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One connection of a ref-counted source: its own reference holds the connection's disposable
 * (handed over by connect), subscriberCount counts the subscribers sharing it, and terminated is
 * set once the connection has been made, so that the last subscriber to leave tears it down.
 * Guarded by the parent's lock.
 */
public final class RefCountInner extends AtomicReference<Disposable> implements io.reactivex.functions.Consumer<Disposable> {

    private static final long serialVersionUID = -4552101107598366241L;
    public final RefCountParent parent;
    public long subscriberCount;
    public boolean terminated;

    public RefCountInner(RefCountParent parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Disposable disposable) {
        io.reactivex.internal.disposables.DisposableHelper.replace(this, disposable);
    }
}
