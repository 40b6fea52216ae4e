/*
 * Consumes an upstream of CompletableSource items and subscribes to them one at a time through
 * inner. It completes downstream once upstream is done and no queued source remains. onSubscribe
 * installs either a fused upstream queue or a bounded prefetch queue, and onNext enqueues. drain,
 * serialized by the AtomicInteger this class extends, takes the next source only while running is
 * clear. The terminated flag lets at most one terminal signal reach downstream; later errors go to
 * Preconditions.reportError.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.fuseable.SimpleQueue;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class ObserveOnSubscriber extends AtomicInteger implements Subscriber, Disposable {

    @Override
    public final void dispose() {
        // Upstream is cancelled and the Disposable held by inner is disposed; because isDisposed
        // reads only inner, drain stops after this.
        this.upstream.cancel();
        io.reactivex.internal.disposables.DisposableHelper.dispose(this.inner);
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.drain();
    }

    @Override
    public final boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed((Disposable) this.inner.get());
    }

    @Override
    public final void onSubscribe(org.reactivestreams.Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            long requested;
            // A prefetch of Integer.MAX_VALUE stands for unbounded demand, so Long.MAX_VALUE is
            // requested instead of a count.
            if (this.prefetch == Integer.MAX_VALUE) {
                requested = Long.MAX_VALUE;
            } else {
                requested = this.prefetch;
            }

            int mode;
            if (subscription instanceof io.reactivex.internal.fuseable.QueueSubscription) {
                io.reactivex.internal.fuseable.QueueSubscription fused = (io.reactivex.internal.fuseable.QueueSubscription) subscription;
                // Mode 3 asks for any fusion. A result of 1 is synchronous and 2 asynchronous; 0
                // means no fusion and falls through to a private queue.
                mode = fused.requestFusion(3);
                if (mode == 1) {
                    this.sourceMode = mode;
                    this.queue = fused;
                    // In synchronous mode the fused queue already holds every item, so done is set
                    // at once and nothing is requested from upstream.
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    this.drain();
                    return;
                }

                if (mode == 2) {
                    this.sourceMode = mode;
                    this.queue = fused;
                    this.downstream.onSubscribe(this);
                    subscription.request(requested);
                    return;
                }
            }

            if (this.prefetch == Integer.MAX_VALUE) {
                this.queue = new io.reactivex.internal.queue.SpscLinkedArrayQueue(io.reactivex.Flowable.bufferSize());
            } else {
                this.queue = new io.reactivex.internal.queue.SpscArrayQueue(this.prefetch);
            }

            this.downstream.onSubscribe(this);
            subscription.request(requested);
        }

    }

    @Override
    public final void onError(Throwable t) {
        // Only the first terminal event reaches downstream; onError disposes the inner source,
        // whereas fail cancels upstream instead.
        if (this.terminated.compareAndSet(false, true)) {
            io.reactivex.internal.disposables.DisposableHelper.dispose(this.inner);
            this.downstream.onError(t);
        } else {
            Preconditions.reportError(t);
        }

    }

    public final void fail(Throwable error) {
        if (this.terminated.compareAndSet(false, true)) {
            this.upstream.cancel();
            this.downstream.onError(error);
        } else {
            Preconditions.reportError(error);
        }

    }

    @Override
    public final void onNext(Object t) {
        io.reactivex.CompletableSource next = (io.reactivex.CompletableSource) t;
        // Only non-fused mode offers to the queue. A full queue means upstream sent more than was
        // requested, which ends the sequence with MissingBackpressureException. In fused modes the
        // item already sits in the fused queue, so onNext only drains.
        if (this.sourceMode == 0 && !this.queue.offer(next)) {
            this.onError(new MissingBackpressureException());
        } else {
            this.drain();
        }

    }

    public final void drain() {
        // The counter serializes draining. Only the caller that raises it from 0 loops, and calls
        // arriving meanwhile bump it, so the loop repeats until decrementAndGet reaches 0.
        if (this.getAndIncrement() == 0) {
            do {
                if (this.isDisposed()) {
                    return;
                }

                if (!this.running) {
                    // done is read before polling, so completion is reported only if upstream had
                    // already finished when the queue was then found empty.
                    boolean d = this.done;
                    io.reactivex.CompletableSource source;
                    try {
                        source = (io.reactivex.CompletableSource) this.queue.poll();
                    } catch (Throwable exception) {
                        // An error that passes Preconditions.throwIfFatal cancels upstream and
                        // reaches downstream through fail.
                        Preconditions.throwIfFatal(exception);
                        fail(exception);
                        return;
                    }

                    boolean empty = source == null;
                    if (d && empty) {
                        if (this.terminated.compareAndSet(false, true)) {
                            this.downstream.onComplete();
                        }

                        return;
                    }

                    if (!empty) {
                        // running is set before subscribing, so a drain triggered during subscribe
                        // does not start a second source.
                        this.running = true;
                        ((io.reactivex.CompletableSource) source).subscribe(this.inner);
                        // Replenish upstream demand once every `limit` consumed items.
                        if (this.sourceMode != 1) {
                            int p = this.consumed + 1;
                            if (p == this.limit) {
                                this.consumed = 0;
                                this.upstream.request(p);
                            } else {
                                this.consumed = p;
                            }
                        }
                    }
                }
            } while (this.decrementAndGet() != 0);

        }

    }

    public ObserveOnSubscriber(CompletableObserver downstream, int prefetch) {
        super();
        this.downstream = downstream;
        this.prefetch = prefetch;
        this.inner = new ObserverWrapper(this);
        this.terminated = new AtomicBoolean();
        // limit is three quarters of prefetch, rounded up; for example, prefetch 16 gives 16 - 4 =
        // 12, so after 12 sources upstream is asked for 12 more.
        this.limit = prefetch - (prefetch >> 2);
    }

    public final CompletableObserver downstream;
    public final int prefetch;
    public final ObserverWrapper inner;
    public final AtomicBoolean terminated;
    public org.reactivestreams.Subscription upstream;
    public final int limit;
    public SimpleQueue queue;
    public volatile boolean running;
    public volatile boolean done;
    public int consumed;
    public int sourceMode;

    private static final long serialVersionUID = 9032184911934499404L;
}
