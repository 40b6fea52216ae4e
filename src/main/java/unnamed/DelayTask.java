package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The timer's task: the reference holds the scheduled work. When it runs it emits a single 0 and
 * completes, unless it was disposed first.
 */
public final class DelayTask extends AtomicReference<Disposable> implements Disposable, Runnable {

    private static final long serialVersionUID = -2809475196591179431L;

    public final io.reactivex.Observer downstream;

    public DelayTask(io.reactivex.Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void run() {
        if (!isDisposed()) {
            downstream.onNext(0L);
            // The finished timer holds the empty disposable, so a later dispose has nothing to cancel.
            lazySet(io.reactivex.internal.disposables.EmptyDisposable.INSTANCE);
            downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == io.reactivex.internal.disposables.DisposableHelper.DISPOSED;
    }
}
