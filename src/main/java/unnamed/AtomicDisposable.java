/*
 * Holds one inner Disposable in an AtomicReference that starts at a placeholder sentinel, and
 * subclasses produce their work through subscribeActual. Disposal swaps in the shared empty
 * disposable and then disposes whatever was held before, while isDisposed just asks the currently
 * held value.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable extends AtomicReference implements Disposable {
    public AtomicDisposable() {
        super(Sentinels.PLACEHOLDER);
    }

    public abstract Disposable subscribeActual(io.reactivex.Scheduler.Worker upstream, CompletableObserver completableObserver);

    @Override
    public final void dispose() {
        SentinelDisposable sentinelDisposable;
        Disposable disposable;
        SentinelDisposable sentinelDisposable2 = Sentinels.PLACEHOLDER;
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        // Retries until this call wins the swap or sees the empty disposable already in place, so
        // only the winning caller disposes the old value, and a placeholder that was never
        // replaced is left alone.
        do {
            disposable = (Disposable) get();
            sentinelDisposable = Sentinels.PLACEHOLDER;
            if (disposable == emptyDisposable) {
                return;
            }
        } while (!compareAndSet(disposable, emptyDisposable));
        if (disposable != sentinelDisposable) {
            disposable.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return ((Disposable) get()).isDisposed();
    }
}
