/*
 * Sits between a ref-counted shared upstream and one downstream Observer, passing items through
 * unchanged. The AtomicBoolean it extends starts false and is flipped once by whichever of
 * dispose, onError or onComplete runs first. That keeps the bookkeeping on the parent's
 * RefCountInner to at most once per subscriber. Termination releases the inner through the parent;
 * disposal instead decrements the inner's subscriber count under the parent's lock.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RefCountObserver extends AtomicBoolean implements io.reactivex.Observer, Disposable {
    private static final long serialVersionUID = -7419642935409022375L;
    public Disposable upstream;
    public final io.reactivex.Observer downstream;
    public final RefCountParent parent;
    public final RefCountInner inner;

    public RefCountObserver(io.reactivex.Observer configBuilder, RefCountParent refCountParent, RefCountInner refCountInner) {
        this.downstream = configBuilder;
        this.parent = refCountParent;
        this.inner = refCountInner;
    }

    @Override // unnamed.io.reactivex.Observer
    public final void onSubscribe(Disposable disposable) {
        if (io.reactivex.internal.disposables.DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        this.upstream.dispose();
        // Upstream is disposed on every call, but the count is touched only on the first terminal
        // path. A second dispose, or a dispose after onComplete, skips it.
        if (compareAndSet(false, true)) {
            RefCountParent refCountParent = this.parent;
            RefCountInner refCountInner = this.inner;
            synchronized (refCountParent) {
                RefCountInner currentInner = refCountParent.current;
                // Only the parent's current inner is counted down; an older inner is left alone.
                // Example: a count of 1 drops to 0, and with terminated set, disposeInner is
                // called.
                if (currentInner != null && currentInner == refCountInner) {
                    long count = refCountInner.subscriberCount - 1;
                    refCountInner.subscriberCount = count;
                    if (count == 0 && refCountInner.terminated) {
                        refCountParent.disposeInner(refCountInner);
                    }
                }
            }
        }
    }

    @Override // unnamed.io.reactivex.Observer
    public final void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            this.parent.release(this.inner);
            this.downstream.onError(error);
            return;
        }
        // A late error after termination or disposal cannot reach downstream, so it goes to
        // Preconditions.onError instead.
        Preconditions.onError(error);
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // unnamed.io.reactivex.Observer
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override // unnamed.io.reactivex.Observer
    public final void onComplete() {
        if (compareAndSet(false, true)) {
            this.parent.release(this.inner);
            this.downstream.onComplete();
        }
    }
}
