/*
 * Passes a source's items and errors straight to downstream. When that source completes, it
 * subscribes this same observer to the fallback, so downstream completes only after the fallback
 * does. The switch happens whether or not any items arrived.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchIfEmptyObserver extends AtomicReference<Disposable> implements io.reactivex.Observer, CompletableObserver, Disposable {
    private static final long serialVersionUID = -8948264376121066672L;
    public final io.reactivex.Observer downstream;
    public io.reactivex.ObservableSource fallback;

    public SwitchIfEmptyObserver(io.reactivex.Observer downstream, io.reactivex.ObservableSource fallback) {
        this.fallback = fallback;
        this.downstream = downstream;
    }

    @Override
    public final void onNext(Object t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        io.reactivex.ObservableSource f = this.fallback;
        if (f == null) {
            this.downstream.onComplete();
        } else {
            // Clearing the field first sends the fallback's own completion down the null branch,
            // so there is only ever one switch.
            this.fallback = null;
            f.subscribe(this);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // replace keeps the latest upstream, so dispose cancels whichever source is current.
        io.reactivex.internal.disposables.DisposableHelper.replace(this, d);
    }

    @Override
    public final void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed((Disposable)this.get());
    }
}
