/*
 * Observer that forwards upstream events downstream and hands itself to downstream as the
 * Disposable. A terminal event is passed on only while the inherited atomic state has no bit of
 * 0x36 set, and the state is set to 2 before the event is sent. dispose runs the base dispose and
 * then disposes the upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class DisposableObserverWrapper extends ObserverDisposable implements SingleCallback {
    private static final long serialVersionUID = 7603343402964826922L;
    public Disposable upstream;

    public DisposableObserverWrapper(io.reactivex.Observer downstream) {
        super(downstream);
    }

    @Override
    public final void dispose() {
        super.dispose();
        // upstream is set only in onSubscribe, so dispose needs onSubscribe to have run first.
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        if ((get() & 0x36) == 0) {
            lazySet(2);
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        if ((get() & 0x36) == 0) {
            lazySet(2);
            this.downstream.onError(th);
            return;
        }
        // An error that fails the state check is not dropped; it goes to Preconditions.onError.
        Preconditions.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate compares the new Disposable with the stored upstream, so only the first valid
        // subscription is stored and announced downstream.
        if (io.reactivex.internal.disposables.DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
