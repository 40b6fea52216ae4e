/*
 * Inner observer that passes each item from one inner source straight to the downstream observer
 * and reports back to its ConcatMapObserver parent. On completion it clears the parent's active
 * flag and asks the parent to drain. On error it disposes the parent before passing the error
 * downstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRelayObserver extends AtomicReference<Disposable> implements io.reactivex.Observer {

    private static final long serialVersionUID = -7449079488798789337L;

    public final io.reactivex.Observer downstream;
    public final ConcatMapObserver parent;

    public DisposableRelayObserver(io.reactivex.Observer actual,
                            ConcatMapObserver parent) {
        this.downstream = actual;
        this.parent = parent;
    }

    @Override
    public final void onComplete() {
        ConcatMapObserver p = parent;
        p.active = false;
        p.drain();
    }

    @Override
    public final void onError(Throwable e) {
        parent.dispose();
        downstream.onError(e);
    }

    @Override
    public final void onSubscribe(Disposable s) {
        // DisposableHelper.set stores the subscription in this AtomicReference, which holds the
        // inner source's Disposable.
        io.reactivex.internal.disposables.DisposableHelper.set(this, s);
    }

    @Override
    public final void onNext(Object t) {
        downstream.onNext(t);
    }
}
