package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the handler's signal stream of a retry-on-signal source: each item resubscribes the
 * source (through the parent's drain); its error or completion ends the downstream, once, ordered
 * against the parent's own items by the parent's counter. Its own reference holds its upstream.
 */
public final class InnerRepeatObserver extends AtomicReference<Disposable> implements io.reactivex.Observer {

    private static final long serialVersionUID = 3254781284376480842L;
    public final DrainingObserver parent;

    public InnerRepeatObserver(DrainingObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        io.reactivex.internal.disposables.DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onNext(Object value) {
        this.parent.drain();
    }

    @Override
    public final void onError(Throwable error) {
        DrainingObserver p = this.parent;
        io.reactivex.internal.disposables.DisposableHelper.dispose(p.upstream);
        if (p.errors.addThrowable(error)) {
            if (p.getAndIncrement() == 0) {
                p.downstream.onError(p.errors.terminate());
            }
        } else {
            Preconditions.reportError(error);
        }
    }

    @Override
    public final void onComplete() {
        DrainingObserver p = this.parent;
        io.reactivex.internal.disposables.DisposableHelper.dispose(p.upstream);
        if (p.getAndIncrement() == 0) {
            Throwable ex = p.errors.terminate();
            if (ex != null) {
                p.downstream.onError(ex);
            } else {
                p.downstream.onComplete();
            }
        }
    }
}
