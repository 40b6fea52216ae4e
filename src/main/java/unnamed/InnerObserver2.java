package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the inner source that a concat-map is running: items go straight downstream; its
 * end lets the parent move on to the next source. An error is collected in the parent's errors
 * and, unless errors are delayed, stops the upstream.
 */
public final class InnerObserver2 extends AtomicReference<Disposable> implements io.reactivex.Observer {

    private static final long serialVersionUID = 2620149119579502636L;
    public final io.reactivex.Observer downstream;
    public final ConcatMapObserver parent;

    public InnerObserver2(io.reactivex.Observer downstream, ConcatMapObserver parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        io.reactivex.internal.disposables.DisposableHelper.replace(this, disposable);
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        ConcatMapObserver p = this.parent;
        if (p.errors.addThrowable(error)) {
            if (!p.delayErrors) {
                p.upstream.dispose();
            }
            p.active = false;
            p.drain();
        } else {
            Preconditions.reportUndeliverable(error);
        }
    }

    @Override
    public final void onComplete() {
        ConcatMapObserver p = this.parent;
        p.active = false;
        p.drain();
    }
}
