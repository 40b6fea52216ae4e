/*
 * Waits for a completable step, then subscribes to a single source and delivers its result to a
 * downstream observer. The AtomicReference holds the upstream Disposable; setOnce lets only the
 * first onSubscribe through, and only then is the downstream given this object as its handle. On
 * completion the source is subscribed with a CompletionTask bound to this object and the
 * downstream, while an error skips the source and goes straight downstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceDisposableObserver extends AtomicReference implements CompletableObserver, Disposable {
    private static final long serialVersionUID = 703409937383992161L;
    public final DisposableSingleObserver downstream;
    public final io.reactivex.SingleSource source;

    public OnceDisposableObserver(io.reactivex.SingleSource singleSource, DisposableSingleObserver singleObserver) {
        this.downstream = singleObserver;
        this.source = singleSource;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (Disposables.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        Disposables.dispose(this);
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return Disposables.isDisposed((Disposable) get());
    }

    @Override
    public final void onComplete() {
        this.source.subscribe(new CompletionTask(this, this.downstream, 0));
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
