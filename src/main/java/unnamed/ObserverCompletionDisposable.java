/*
 * Delivers onComplete to one MaybeObserver at most once and disposes the stored upstream
 * Disposable. The AtomicReference holds that upstream, and RxJava's DISPOSED marker means the
 * instance is finished. After complete or dispose, later complete calls do nothing.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverCompletionDisposable extends AtomicReference<Disposable> implements Disposable {

    private static final long serialVersionUID = -2467358622224974244L;

    public final io.reactivex.MaybeObserver<Object> observer;

    public ObserverCompletionDisposable(io.reactivex.MaybeObserver<Object> observer) {
        this.observer = observer;
    }

    public void complete() {
        if (get() != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
            // getAndSet ensures that only the caller who swaps out a non-DISPOSED value notifies
            // the observer; a racing caller sees DISPOSED and skips.
            Disposable d = getAndSet(io.reactivex.internal.disposables.DisposableHelper.DISPOSED);
            if (d != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
                try {
                    observer.onComplete();
                } finally {
                    // The finally block disposes the upstream even if onComplete throws, and a
                    // null upstream is skipped.
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        return String.format(
                "%s{%s}",
                ObserverCompletionDisposable.class.getSimpleName(),
                super.toString()
        );
    }

    @Override
    public void dispose() {
        // DisposableHelper.dispose swaps in DISPOSED and disposes the previous value, so a later
        // complete() will not call onComplete.
        io.reactivex.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed(get());
    }
}
