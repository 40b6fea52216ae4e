/*
 * RxJava observer that drops the first limit items and forwards the rest, along with completion
 * and errors, to the downstream observer. Disposal goes straight to the upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class SkipObserver implements io.reactivex.Observer, Disposable {
    public final io.reactivex.Observer downstream;
    public Disposable upstream;
    public long remaining;

    public SkipObserver(io.reactivex.Observer downstream, long limit) {
        this.downstream = downstream;
        this.remaining = limit;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        // validate rejects a second subscription, so upstream is set only once.
        if (io.reactivex.internal.disposables.DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public final void onNext(Object t) {
        // Counts down to zero before passing items on: with limit 2, items a, b and c deliver only
        // c. A limit of 0 forwards everything, and a negative limit moves away from zero, so items
        // keep being dropped.
        long r = this.remaining;
        if (r != 0L) {
            this.remaining = r - 1L;
        } else {
            this.downstream.onNext(t);
        }

    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }
}
