/*
 * Combines items from several sources into one result. Each QueuedObserver buffers its source's
 * items in a queue. drain takes one item per source into latest, and once every slot is full it
 * calls zipper on a copy, emits the result and empties the slots. The shared done flag ends the
 * zip on completion, error or dispose. delayErrors decides whether a failed source ends the zip at
 * once or only after its queue runs dry.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The inherited counter works as a work-in-progress count, so only the caller that raises it from
 * zero runs the drain loop.
 */
public final class ZipCoordinator extends AtomicInteger implements Disposable {

    private static final long serialVersionUID = 2983708048395377667L;
    public final io.reactivex.Observer downstream;
    public final Mapper2 zipper;
    public final QueuedObserver[] subscribers;
    /**
     * One slot per source; null marks a slot still waiting, matching poll returning null on an
     * empty queue.
     */
    public final Object[] latest;
    public final boolean delayErrors;

    public volatile boolean done;

    public ZipCoordinator(io.reactivex.Observer downstream, Mapper2 zipper, int count, boolean delayErrors) {
        this.downstream = downstream;
        this.zipper = zipper;
        this.subscribers = new QueuedObserver[count];
        this.latest = new Object[count];
        this.delayErrors = delayErrors;
    }

    public final void cancelAndClear() {
        for (QueuedObserver zi : subscribers) {
            zi.queue.clear();
        }

        for (QueuedObserver zi : subscribers) {
            io.reactivex.internal.disposables.DisposableHelper.dispose(zi.upstream);
        }
    }

    public final void drain() {
        // A non-zero prior value means another caller is already draining, and the increment makes
        // that caller loop again.
        if (this.getAndIncrement() != 0) {
            return;
        }

        QueuedObserver[] qs = this.subscribers;
        io.reactivex.Observer a = this.downstream;
        Object[] os = this.latest;
        boolean delayError = this.delayErrors;
        int missing = 1;

        while (true) {
            int notReady = 0;

            for (int i = 0; i < qs.length; i++) {
                // Only empty slots pull from a queue, so an item already taken for the current row
                // is never overwritten.
                if (os[i] == null) {
                    // done is read before polling, so a done source with an empty poll has nothing
                    // left to deliver.
                    boolean d = qs[i].done;
                    Object o = qs[i].queue.poll();
                    boolean empty = o == null;

                    if (this.done) {
                        this.cancelAndClear();
                        return;
                    }

                    if (d) {
                        // With delayed errors, a finished source ends the zip only once its queue
                        // is empty, then reports its error or completes.
                        if (delayError) {
                            if (empty) {
                                Throwable e = qs[i].error;
                                this.done = true;
                                this.cancelAndClear();

                                if (e != null) {
                                    a.onError(e);
                                } else {
                                    a.onComplete();
                                }

                                return;
                            }
                        } else {
                            // Without delay, an error ends the zip even while items remain queued.
                            // An empty finished source completes the zip because no further full
                            // row can form.
                            Throwable e = qs[i].error;
                            if (e != null) {
                                this.done = true;
                                this.cancelAndClear();
                                a.onError(e);
                                return;
                            } else if (empty) {
                                this.done = true;
                                this.cancelAndClear();
                                a.onComplete();
                                return;
                            }
                        }
                    } else if (empty) {
                        notReady++;
                        continue;
                    }

                    os[i] = o;
                } else if (qs[i].done && !delayError) {
                    Throwable e = qs[i].error;
                    if (e != null) {
                        this.done = true;
                        this.cancelAndClear();
                        a.onError(e);
                        return;
                    }
                }
            }

            if (notReady != 0) {
                // Example: two requests arrive during a pass, so the counter is 3 and missing is
                // 1. addAndGet(-1) gives 2, so the loop runs again, and the next idle pass
                // subtracts 2 to reach 0 and exits.
                missing = this.addAndGet(-missing);
                if (missing == 0) {
                    break;
                }
            } else {
                Object w;
                try {
                    // The clone lets the zipper keep its array while latest is cleared and
                    // refilled.
                    w = this.zipper.apply(os.clone());
                    FlowableChecks.requireNonNull(w, "The zipper returned a null value");
                } catch (Throwable ex) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                    cancelAndClear();
                    a.onError(ex);
                    return;
                }

                a.onNext(w);
                // Clearing every slot starts the next row, so with three sources each emitted
                // result uses one item from each.
                Arrays.fill(os, null);
            }
        }

    }

    @Override
    public final void dispose() {
        // Only the first call acts. Queues are cleared here only when no drain is running;
        // otherwise that drain sees done and clears them. The increment is never undone, so later
        // drain calls return at once.
        if (!this.done) {
            this.done = true;

            for (QueuedObserver zi : this.subscribers) {
                io.reactivex.internal.disposables.DisposableHelper.dispose(zi.upstream);
            }

            if (getAndIncrement() == 0) {
                for (QueuedObserver zi : this.subscribers) {
                    zi.queue.clear();
                }
            }

        }
    }

    @Override
    public final boolean isDisposed() {
        // This also reports true after a normal completion or error, since done is set then too.
        return this.done;
    }
}
