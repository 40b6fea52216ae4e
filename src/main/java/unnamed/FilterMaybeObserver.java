/*
 * Sits between a Single source and a SingleCallback, turning each success into either a value or a
 * completion according to a predicate. onSubscribe has to arrive first: it stores the upstream
 * Disposable and hands this object downstream, so dispose and isDisposed act on that stored
 * upstream. Errors are passed through unchanged.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class FilterMaybeObserver implements io.reactivex.SingleObserver, Disposable {
    public final SingleCallback downstream;
    public final io.reactivex.functions.Predicate predicate;
    public Disposable upstream;

    public FilterMaybeObserver(SingleCallback singleCallback, io.reactivex.functions.Predicate predicate) {
        this.downstream = singleCallback;
        this.predicate = predicate;
    }

    @Override // unnamed.SingleResultObserver
    public final void onSubscribe(Disposable disposable) {
        // The upstream is stored and announced downstream only when Disposables.validate accepts
        // the pair.
        if (Disposables.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        Disposable disposable = this.upstream;
        // The DISPOSED marker replaces the upstream before the old one is disposed.
        this.upstream = Disposables.DISPOSED;
        disposable.dispose();
    }

    @Override // unnamed.SingleResultObserver
    public final void onSuccess(Object t) {
        SingleCallback singleCallback = this.downstream;
        boolean test;
        try {
            // A predicate that throws produces onError instead of a value, after the Throwable has
            // been passed to throwIfFatal.
            test = this.predicate.test(t);
        } catch (Throwable th) {
            Preconditions.throwIfFatal(th);
            singleCallback.onError(th);
            return;
        }
        // A true result emits the value; false ends with onComplete and no value. For example,
        // with the predicate x > 0, the value -1 completes and 5 is emitted.
        if (test) {
            singleCallback.onSuccess(t);
        } else {
            singleCallback.onComplete();
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // unnamed.SingleResultObserver
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
