/*
 * Shares one upstream subscription among many observers. Subscribers attach to the
 * SharedConnection held in current, and connect subscribes that connection to source.
 * subscribeActual creates a connection when there is none, connect also replaces a disposed one,
 * and remove clears the reference for its connection. Observers arriving after a connection has
 * terminated get its error or completion at once.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Наблюдаемое значение — горячий наблюдаемый объект.
 */
public final class PublishSource extends io.reactivex.observables.ConnectableObservable {

    public final io.reactivex.ObservableSource source;
    public final AtomicReference current;

    public PublishSource(io.reactivex.ObservableSource source) {
        this.source = source;
        this.current = new AtomicReference();
    }

    @Override
    public final void subscribeActual(io.reactivex.Observer observer) {
        SharedConnection ps;
        // Compare-and-set loop: a new connection is installed only while current still holds the
        // value read; if another thread changed it, the outer loop re-reads.
        while (true) {
            ps = (SharedConnection) current.get();
            if (ps != null) {
                break;
            }
            SharedConnection u = new SharedConnection(current);
            boolean success = false;
            while (true) {
                if (current.compareAndSet(ps, u)) {
                    success = true;
                    break;
                } else {
                    if (current.get() != ps) {
                        break;
                    }
                }
            }
            if (success) {
                ps = u;
                break;
            }
        }
        SubscriberEntry inner = new SubscriberEntry(observer, ps);
        // onSubscribe comes before the entry is added, so an observer that disposes there is
        // caught by the isDisposed check after adding.
        observer.onSubscribe(inner);
        boolean added = false;
        while (true) {
            SubscriberEntry[] c = (SubscriberEntry[]) ps.get();
            if (c == SharedConnection.TERMINATED) {
                break;
            }
            int len = c.length;
            SubscriberEntry[] u = new SubscriberEntry[len + 1];
            System.arraycopy(c, 0, u, 0, len);
            u[len] = inner;
            // Copy-on-write: each add builds an array one larger and retries on contention; a
            // TERMINATED array means the connection has already finished.
            if (ps.compareAndSet(c, u)) {
                added = true;
                break;
            }
        }
        if (added) {
            if (inner.isDisposed()) {
                ps.remove(inner);
            }
        } else {
            Throwable ex = ps.error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    @Override
    public final void connect(io.reactivex.functions.Consumer onStart) {
        SharedConnection ps;
        while (true) {
            ps = (SharedConnection) current.get();
            if (ps != null && !ps.isDisposed()) {
                break;
            }
            SharedConnection u = new SharedConnection(current);
            boolean success = false;
            while (true) {
                if (current.compareAndSet(ps, u)) {
                    success = true;
                    break;
                } else {
                    if (current.get() != ps) {
                        break;
                    }
                }
            }
            if (success) {
                ps = u;
                break;
            }
        }
        // Only the first connect on a connection flips connected to true, so source is subscribed
        // once per connection; onStart still runs on every call.
        boolean shouldConnect = !ps.connected.get() && ps.connected.compareAndSet(false, true);
        try {
            onStart.accept(ps);
        } catch (Throwable e) {
            // Errors from onStart go through Preconditions.throwIfFatal and are then rethrown
            // wrapped, before any upstream subscription.
            Preconditions.throwIfFatal(e);
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(e);
        }
        if (shouldConnect) {
            source.subscribe(ps);
        }
    }

    public final void remove(Disposable inner) {
        AtomicReference<SharedConnection> c = current;
        SharedConnection ps = (SharedConnection) inner;
        for (;;) {
            SharedConnection current = c.get();
            // Clears current only while it still holds this connection, so a newer connection
            // installed meanwhile stays in place.
            if (current != ps) {
                return;
            }
            if (c.compareAndSet(ps, null)) {
                return;
            }
        }
    }
}
