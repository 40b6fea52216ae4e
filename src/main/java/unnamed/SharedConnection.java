/*
 * Its own atomic value is the observer array: EMPTY while there are no observers, a new copy on
 * each removal, and TERMINATED once it is ended. onError and onComplete swap in TERMINATED and
 * notify the observers held at that moment. dispose does the same swap without notifying, clears
 * the shared current holder if it still points here, and disposes the upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One connection of a published source: it observes the source once and hands every signal to the
 * observers that joined it (its own reference holds their array, copy-on-write). After the source
 * ends, the array is TERMINATED and error keeps the failure for observers that come late.
 */
public final class SharedConnection extends AtomicReference<SubscriberEntry[]> implements io.reactivex.Observer, Disposable {

    private static final long serialVersionUID = -3251430252873581268L;
    /**
     * EMPTY and TERMINATED are both empty but are distinct objects; isDisposed tells them apart by
     * identity, while remove treats both as having no observers.
     */
    public static final SubscriberEntry[] EMPTY = new SubscriberEntry[0];
    public static final SubscriberEntry[] TERMINATED = new SubscriberEntry[0];

    public final AtomicBoolean connected;
    /**
     * The holder of the active connection; dispose clears it only when it still holds this object,
     * so a newer connection stored there is left in place.
     */
    public final AtomicReference current;
    public final AtomicReference<Disposable> upstream;
    public Throwable error;

    public SharedConnection(AtomicReference current) {
        this.connected = new AtomicBoolean();
        this.current = current;
        this.upstream = new AtomicReference<Disposable>();
        lazySet(EMPTY);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce keeps the first upstream; a second one is rejected by DisposableHelper.
        io.reactivex.internal.disposables.DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override
    public final void onNext(Object value) {
        // The loop walks the array read once, so changes made during delivery show only from the
        // next value on, and after termination nothing is delivered.
        for (SubscriberEntry inner : get()) {
            inner.downstream.onNext(value);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // An upstream already marked DISPOSED (after dispose or an earlier terminal signal) sends
        // the error to Preconditions.onError instead of the observers.
        if (this.upstream.get() != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
            // Written before the getAndSet publishes TERMINATED, so an observer that sees
            // TERMINATED can read it.
            this.error = e;
            this.upstream.lazySet(io.reactivex.internal.disposables.DisposableHelper.DISPOSED);
            for (SubscriberEntry inner : getAndSet(TERMINATED)) {
                inner.downstream.onError(e);
            }
        } else {
            Preconditions.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        this.upstream.lazySet(io.reactivex.internal.disposables.DisposableHelper.DISPOSED);
        for (SubscriberEntry inner : getAndSet(TERMINATED)) {
            inner.downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        // Termination comes first, so isDisposed is true and later signals reach no one before the
        // holder is cleared and the upstream disposed.
        getAndSet(TERMINATED);
        this.current.compareAndSet(this, null);
        io.reactivex.internal.disposables.DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        return get() == TERMINATED;
    }

    /** Takes an observer out; the last one leaving puts back the shared empty array. */
    public final void remove(SubscriberEntry inner) {
        // Retries from a fresh array whenever another thread changed it between get and
        // compareAndSet.
        for (;;) {
            SubscriberEntry[] a = get();
            int n = a.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            // An entry that is not present, for example one already removed, leaves the array
            // unchanged.
            if (j < 0) {
                return;
            }
            // Example: removing index 1 from [a,b,c] copies a[0] and then a[2] into b, giving
            // [a,c]; removing the only entry reuses EMPTY.
            SubscriberEntry[] b = EMPTY;
            if (n != 1) {
                b = new SubscriberEntry[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (compareAndSet(a, b)) {
                return;
            }
        }
    }
}
