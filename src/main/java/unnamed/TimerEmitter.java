/*
 * When run, sends 0L and then completion to the observer unless it was disposed first. Its own
 * AtomicReference slot holds the disposal state, which isDisposed compares with
 * DisposableRefs.DISPOSED.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class TimerEmitter extends AtomicReference implements Disposable, Runnable {

    private static final long serialVersionUID = -2809475196591179431L;

    public final EmitterObserver observer;

    public TimerEmitter(EmitterObserver observer) {
        this.observer = observer;
    }

    // Emits a single 0 and completes, unless disposed first.
    @Override // java.lang.Runnable
    public final void run() {
        if (!isDisposed()) {
            observer.onNext(0L);
            lazySet(NoOpDisposable.INSTANCE);
            observer.onComplete();
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        // Passes this object, as the reference slot, to DisposableRefs.
        DisposableRefs.dispose(this);
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return get() == DisposableRefs.DISPOSED;
    }
}
