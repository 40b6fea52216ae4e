/*
 * Turns an upstream of values into a downstream that follows only the inner source mapped from the
 * latest value. onNext raises activeIndex, disposes the current inner, maps the value and swaps a
 * new InnerObserver into active by compare-and-set. onError, onComplete and a failing poll record
 * their outcome in errors, done and active, and the first two then call drain. drain is the only
 * place shown that emits to the downstream: it empties the active inner's queue and ends the
 * downstream once the upstream is done and no inner remains. dispose and disposeInner put
 * CANCELLED into active, so no later inner gets subscribed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimpleQueue;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The switch-map's main observer: each upstream item is mapped to an inner source, which replaces
 * (and disposes) the one before; only the newest inner's items, queued in its InnerObserver, reach
 * the downstream. activeIndex numbers the newest inner, so items and ends of older ones are
 * dropped. The inherited integer counts pending drain requests, so one thread drains at a time.
 */
public final class FlatMapCoordinator extends AtomicInteger implements io.reactivex.Observer, Disposable {

    private static final long serialVersionUID = -3491074160481096299L;
    public final io.reactivex.Observer downstream;
    public final io.reactivex.functions.Function mapper;
    public final int bufferSize;
    public final boolean delayErrors;
    /**
     * Collects the errors; with delayErrors the downstream sees them only once the upstream is
     * done and active is null.
     */
    public final AtomicThrowable errors;
    /**
     * Null means no inner is running; CANCELLED means disposed, or failed without delayErrors.
     */
    public final AtomicReference<InnerObserver> active = new AtomicReference<InnerObserver>();
    public Disposable upstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    /**
     * Written only in onNext; the first value's inner gets index 1.
     */
    public volatile long activeIndex;

    /** Stored in active once disposed, so no new inner gets subscribed. */
    public static final InnerObserver CANCELLED = new InnerObserver(null, -1L, 1);

    static {
        // The sentinel is put in the disposed state at class load, before it is ever stored in
        // active.
        io.reactivex.internal.disposables.DisposableHelper.dispose(CANCELLED);
    }

    public FlatMapCoordinator(io.reactivex.Observer downstream, io.reactivex.functions.Function mapper, int bufferSize, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
        this.errors = new AtomicThrowable();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate refuses a second subscription, so upstream is set once and the downstream
        // receives this object as its Disposable.
        if (io.reactivex.internal.disposables.DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object value) {
        long index = this.activeIndex + 1;
        this.activeIndex = index;
        // The old inner is disposed before mapping, so even when the mapper fails it sends nothing
        // more.
        InnerObserver current = this.active.get();
        if (current != null) {
            io.reactivex.internal.disposables.DisposableHelper.dispose(current);
        }
        io.reactivex.ObservableSource source;
        try {
            Object mapped = this.mapper.apply(value);
            source = (io.reactivex.ObservableSource) FlowableChecks.requireNonNull(mapped, "The ObservableSource returned is null");
        } catch (Throwable error) {
            Preconditions.throwIfFatal(error);
            this.upstream.dispose();
            onError(error);
            return;
        }
        InnerObserver next = new InnerObserver(this, index, this.bufferSize);
        // Retries while another thread changes active; once CANCELLED is there, the new source is
        // never subscribed.
        for (;;) {
            current = this.active.get();
            if (current == CANCELLED) {
                break;
            }
            if (this.active.compareAndSet(current, next)) {
                source.subscribe(next);
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        // An error after done, or one that errors refuses, goes to Preconditions.reportError
        // instead of the downstream.
        if (!this.done && this.errors.addThrowable(error)) {
            // Without delayErrors the inner is dropped at once, so the error is not held back
            // behind its items.
            if (!this.delayErrors) {
                disposeInner();
            }
            this.done = true;
            drain();
        } else {
            Preconditions.reportError(error);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            drain();
        }
    }

    @Override
    public final void dispose() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.dispose();
            disposeInner();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }

    public final void disposeInner() {
        InnerObserver current = this.active.get();
        if (current != CANCELLED) {
            current = this.active.getAndSet(CANCELLED);
            if (current != CANCELLED && current != null) {
                io.reactivex.internal.disposables.DisposableHelper.dispose(current);
            }
        }
    }

    public final void drain() {
        // Work-in-progress counter: a call that finds it nonzero only counts a miss for the
        // running loop. Example: two calls during a drain raise it to 3; the loop subtracts 1
        // (leaving 2), runs again, subtracts 2 and stops at 0.
        if (getAndIncrement() != 0) {
            return;
        }
        io.reactivex.Observer a = this.downstream;
        AtomicReference<InnerObserver> active = this.active;
        boolean delayErrors = this.delayErrors;
        int missed = 1;
        for (;;) {
            if (this.cancelled) {
                return;
            }
            if (this.done) {
                // With delayErrors, termination waits for active to be null; without it, a
                // recorded error ends the stream even while an inner still runs.
                boolean empty = active.get() == null;
                if (delayErrors) {
                    if (empty) {
                        Throwable ex = (Throwable) this.errors.get();
                        if (ex != null) {
                            a.onError(ex);
                        } else {
                            a.onComplete();
                        }
                        return;
                    }
                } else {
                    if (this.errors.get() != null) {
                        a.onError(this.errors.terminate());
                        return;
                    }
                    if (empty) {
                        a.onComplete();
                        return;
                    }
                }
            }

            InnerObserver inner = active.get();
            if (inner != null) {
                SimpleQueue q = inner.queue;
                if (q != null) {
                    // A finished inner with an empty queue is cleared from active and the loop
                    // restarts, so the done check above can complete the downstream.
                    if (inner.done) {
                        boolean empty = q.isEmpty();
                        if (!delayErrors && this.errors.get() != null) {
                            a.onError(this.errors.terminate());
                            return;
                        }
                        if (empty) {
                            active.compareAndSet(inner, null);
                            continue;
                        }
                    }
                    boolean retry = false;
                    for (;;) {
                        if (this.cancelled) {
                            return;
                        }
                        // onNext swapped in a newer inner: what is left in this queue is dropped
                        // and the loop restarts with the new one.
                        if (inner != active.get()) {
                            retry = true;
                            break;
                        }
                        if (!delayErrors && this.errors.get() != null) {
                            a.onError(this.errors.terminate());
                            return;
                        }
                        // done is read before poll: if it was already true and poll then gives
                        // nothing, this inner can have no more items.
                        boolean d = inner.done;
                        Object v;
                        try {
                            v = q.poll();
                        } catch (Throwable ex) {
                            Preconditions.throwIfFatal(ex);
                            this.errors.addThrowable(ex);
                            active.compareAndSet(inner, null);
                            if (!delayErrors) {
                                disposeInner();
                                this.upstream.dispose();
                                this.done = true;
                            } else {
                                io.reactivex.internal.disposables.DisposableHelper.dispose(inner);
                            }
                            retry = true;
                            break;
                        }
                        boolean empty = v == null;
                        if (d && empty) {
                            active.compareAndSet(inner, null);
                            retry = true;
                            break;
                        }
                        if (empty) {
                            break;
                        }
                        a.onNext(v);
                    }
                    if (retry) {
                        continue;
                    }
                }
            }
            // Subtracts the misses handled in this pass; a nonzero result means more drain calls
            // came in meanwhile.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
