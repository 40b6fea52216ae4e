/*
 * Maps each upstream item to a CompletableSource and subscribes only to the latest one, disposing
 * the inner observer it replaces. The inner reference holds the current SwitchInnerObserver, null
 * when none is set, or the DISPOSED sentinel after disposal or an error; from then on, new items
 * are dropped. Errors gather in an AtomicThrowable. Completion goes downstream only if no inner
 * observer is set at that moment.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SwitchMapCompletableObserver implements ItemObserver, Disposable {

    public final io.reactivex.CompletableObserver downstream;
    public final io.reactivex.functions.Function mapper;
    public final AtomicThrowable errors;
    public final AtomicReference<SwitchInnerObserver> inner;
    public Disposable upstream;
    /**
     * Sentinel value for inner meaning the operator is disposed; its parent is null, and it is
     * only compared, never subscribed.
     */
    public static final SwitchInnerObserver DISPOSED;
    public volatile boolean done;

    public SwitchMapCompletableObserver(io.reactivex.CompletableObserver actual, io.reactivex.functions.Function mapper) {
        this.downstream = actual;
        this.mapper = mapper;
        this.errors = new AtomicThrowable();
        this.inner = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate refuses a second subscription by disposing the newer one, so upstream is set
        // once.
        if (DisposableHelper.validate(this.upstream, d)){
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        // Upstream is disposed first so no new items start inner sources while inner is being
        // marked DISPOSED.
        this.upstream.dispose();
        this.disposeInner();
    }

    @Override
    public boolean isDisposed() {
        return this.inner.get() == DISPOSED;
    }

    private void disposeInner() {
        // getAndSet lets only one caller obtain the old inner to dispose; later calls read
        // DISPOSED and skip it.
        SwitchInnerObserver d = this.inner.getAndSet(DISPOSED);
        if (d != null && d != DISPOSED) {
            DisposableHelper.dispose(d);
        }
    }

    @Override
    public void onComplete() {
        this.done = true;
        if (this.inner.get() == null) {
            // terminate hands back any stored error, so an earlier error wins over completion.
            Throwable ex = this.errors.terminate();
            if (ex == null) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Once errors is terminated, addThrowable fails and the error goes to the undeliverable
        // handler instead of downstream.
        if (this.errors.addThrowable(t)) {
            this.disposeInner();
            Throwable ex = this.errors.terminate();
            // TERMINATED means another path already took the error, so downstream is not signalled
            // twice.
            if (ex != io.reactivex.internal.util.ExceptionHelper.TERMINATED) {
                this.downstream.onError(ex);
            }
        } else {
            Preconditions.reportUndeliverable(t);
        }
    }

    @Override
    public void onNext(Object t) {
        io.reactivex.CompletableSource next;
        try {
            Object v = this.mapper.apply(t);
            FlowableChecks.requireNonNull(v, "The mapper returned a null CompletableSource");
            next = (io.reactivex.CompletableSource) v;
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other mapper failure cancels upstream and ends
            // through onError.
            Preconditions.throwIfFatal(ex);
            this.upstream.dispose();
            this.onError(ex);
            return;
        }

        SwitchInnerObserver inner = new SwitchInnerObserver(this);
        SwitchInnerObserver previous;
        boolean swapped;
        // swap in the new inner observer; the compare-and-set is retried while the reference still holds the value read
        do {
            previous = this.inner.get();
            // After disposal the item is dropped and its source is never subscribed.
            if (previous == DISPOSED) {
                return;
            }

            while (true) {
                if (this.inner.compareAndSet(previous, inner)) {
                    swapped = true;
                    break;
                }
                if (this.inner.get() != previous) {
                    swapped = false;
                    break;
                }
            }
        } while (!swapped);

        // The replaced observer is disposed only after the new one is installed.
        if (previous != null) {
            DisposableHelper.dispose(previous);
        }

        next.subscribe(inner);
    }

    static {
        DISPOSED = new SwitchInnerObserver(null);
    }
}
