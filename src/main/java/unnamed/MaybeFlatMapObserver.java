/*
 * Maps a single success value to a MaybeSource through mapper, then subscribes an inner observer
 * that reports to the same downstream. The object is itself an AtomicReference holding the
 * upstream Disposable, so dispose and isDisposed act on that slot. Errors from upstream or from
 * the mapper go straight to downstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapObserver extends AtomicReference implements SingleObserverCallback, Disposable {
    private static final long serialVersionUID = -5843758257109742742L;
    public final SingleCallback downstream;
    public final Mapper2 mapper;

    public MaybeFlatMapObserver(SingleCallback singleCallback, Mapper2 mapper2) {
        this.downstream = singleCallback;
        this.mapper = mapper2;
    }

    @Override
    public final void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void setDisposable(Disposable disposable) {
        // DisposableHelper.set returns false only when the slot is already disposed; in that case
        // downstream never receives onSubscribe.
        if (io.reactivex.internal.disposables.DisposableHelper.set(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        io.reactivex.MaybeSource maybeSource2;
        try {
            Object apply = this.mapper.apply(obj);
            FlowableChecks.requireNonNull(apply, "The mapper returned a null MaybeSource");
            maybeSource2 = (io.reactivex.MaybeSource) apply;
        } catch (Throwable th) {
            // Fatal errors are rethrown. Any other failure, including a null mapper result, is
            // reported through onError.
            Preconditions.throwIfFatal(th);
            onError(th);
            return;
        }
        // No inner subscription is made once this observer has been disposed.
        if (isDisposed()) {
            return;
        }
        maybeSource2.subscribe(new MaybeInnerObserver(this, this.downstream, 1));
    }
}
