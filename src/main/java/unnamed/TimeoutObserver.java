/*
 * Passes items from upstream to downstream and fails with a TimeoutException when no next item
 * arrives within timeout after the previous one. The AtomicLong value it extends counts items, and
 * Long.MAX_VALUE marks the stream as finished. Each onNext schedules a TimeoutTrigger on worker
 * carrying the new count, and onTimeout acts only if the count has not moved on since.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutObserver extends AtomicLong implements io.reactivex.Observer, Disposable, TimeoutCallback {

    private static final long serialVersionUID = 3764492702657003550L;

    public final io.reactivex.Observer downstream;
    public final io.reactivex.Scheduler.Worker worker;
    public final long timeout;
    public final TimeUnit unit;
    public final io.reactivex.internal.disposables.SequentialDisposable task;
    public final AtomicReference resource;

    public TimeoutObserver(io.reactivex.Observer downstream, long timeout, TimeUnit unit, io.reactivex.Scheduler.Worker worker) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
        this.task = new io.reactivex.internal.disposables.SequentialDisposable();
        this.resource = new AtomicReference();
    }


    @Override
    public final void onTimeout(long idx) {
        // Succeeds only if no newer item came and no terminal event happened: a timer for item 1
        // that fires after item 2 finds 2 and does nothing.
        if (this.compareAndSet(idx, Long.MAX_VALUE)) {
            io.reactivex.internal.disposables.DisposableHelper.dispose(this.resource);
            this.downstream.onError(new TimeoutException(Sentinels.timeoutMessage(this.timeout, this.unit)));
            this.worker.dispose();
        }

    }

    @Override
    public final boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed((Disposable)this.resource.get());
    }

    @Override
    public final void dispose() {
        // Disposing cancels upstream and the worker, which also stops any pending timer.
        io.reactivex.internal.disposables.DisposableHelper.dispose(this.resource);
        this.worker.dispose();
    }

    @Override
    public final void setDisposable(Disposable d) {
        // The upstream disposable can be set only once into resource.
        io.reactivex.internal.disposables.DisposableHelper.setOnce(this.resource, d);
    }

    @Override
    public final void onNext(Object t) {
        long idx = this.get();
        if (idx != Long.MAX_VALUE) {
            long nextIdx = idx + 1L;
            if (this.compareAndSet(idx, nextIdx)) {
                // The previous item's timer is cancelled before emitting, and the new timer is
                // swapped in after downstream.onNext returns.
                Disposable d = (Disposable)this.task.get();
                if (d != null) {
                    d.dispose();
                }
                this.downstream.onNext(t);
                TimeoutTrigger tm = new TimeoutTrigger(nextIdx, this);
                Disposable nd = this.worker.schedule(tm, this.timeout, this.unit);
                io.reactivex.internal.disposables.DisposableHelper.replace(this.task, nd);
            }
        }

    }

    @Override
    public final void onError(Throwable ex) {
        // getAndSet lets exactly one terminal event through; a late error goes to
        // Preconditions.reportError instead, while a late completion is dropped.
        if (this.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            io.reactivex.internal.disposables.DisposableHelper.dispose(this.task);
            this.downstream.onError(ex);
            this.worker.dispose();
        } else {
            Preconditions.reportError(ex);
        }

    }

    @Override
    public final void onComplete() {
        if (this.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            io.reactivex.internal.disposables.DisposableHelper.dispose(this.task);
            this.downstream.onComplete();
            this.worker.dispose();
        }

    }
}
