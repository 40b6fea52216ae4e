/*
 * Runnable that emits a rising counter to an RxJava observer on each run until disposed. The
 * disposed state is kept in the AtomicReference itself through DisposableHelper.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class IntervalEmitter extends AtomicReference implements Disposable, Runnable {
    private static final long serialVersionUID = 346773832286157679L;
    public final io.reactivex.Observer downstream;
    public long count;

    public IntervalEmitter(io.reactivex.Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void run() {
        if (this.get() != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
            // Emits the current value and then increments it, so successive runs deliver 0, 1, 2
            // and so on.
            Long c = this.count++;
            downstream.onNext(c);
        }
    }

    @Override
    public final void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.get() == io.reactivex.internal.disposables.DisposableHelper.DISPOSED;
    }
}
