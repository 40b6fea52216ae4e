package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Shares one connection of a connectable source among its subscribers: the first subscriber
 * connects it, and when the last one leaves or the source ends, the connection is disposed, so a
 * later subscriber connects anew.
 */
public final class RefCountParent extends io.reactivex.Observable {
    public final io.reactivex.observables.ConnectableObservable source;
    public RefCountInner current;

    public RefCountParent(io.reactivex.observables.ConnectableObservable source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(io.reactivex.Observer observer) {
        RefCountInner inner;
        boolean connect = false;
        synchronized (this) {
            inner = this.current;
            if (inner == null) {
                inner = new RefCountInner(this);
                this.current = inner;
            }
            inner.subscriberCount++;
            if (!inner.terminated) {
                inner.terminated = true;
                connect = true;
            }
        }
        this.source.subscribe(new RefCountObserver(observer, this, inner));
        if (connect) {
            this.source.connect(inner);
        }
    }

    /** A subscriber got the source's end: the connection goes once no subscriber is left. */
    public final void release(RefCountInner inner) {
        synchronized (this) {
            if (this.current != null && this.current == inner) {
                long count = inner.subscriberCount - 1;
                inner.subscriberCount = count;
                if (count == 0) {
                    disposeInner(inner);
                }
            }
        }
    }

    /** Ends the connection once its last subscriber has left. */
    public final void disposeInner(RefCountInner inner) {
        synchronized (this) {
            if (inner.subscriberCount == 0 && inner == this.current) {
                this.current = null;
                Disposable connection = inner.get();
                io.reactivex.internal.disposables.DisposableHelper.dispose(inner);
                if (this.source instanceof Disposable) {
                    ((Disposable) this.source).dispose();
                } else if (this.source instanceof io.reactivex.internal.disposables.ResettableConnectable && connection != null) {
                    ((io.reactivex.internal.disposables.ResettableConnectable) this.source).resetIf(connection);
                }
            }
        }
    }
}
