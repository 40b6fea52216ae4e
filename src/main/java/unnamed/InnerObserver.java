package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimpleQueue;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives the items of one inner source, queues them and signals the
 * parent to drain while this source is still the active one.
 */
public final class InnerObserver
        extends AtomicReference
        implements io.reactivex.Observer {

    private static final long serialVersionUID = 3837284832786408377L;
    public final FlatMapCoordinator parent;
    public final long index;
    public final int prefetch;

    public volatile boolean done;
    public volatile SimpleQueue queue;

    public InnerObserver(FlatMapCoordinator parent, long index, int prefetch) {
        this.parent = parent;
        this.index = index;
        this.prefetch = prefetch;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce means a second subscription is not accepted.
        if (io.reactivex.internal.disposables.DisposableHelper.setOnce(this, d)) {
            if (d instanceof io.reactivex.internal.fuseable.QueueDisposable) {
                io.reactivex.internal.fuseable.QueueDisposable qd = (io.reactivex.internal.fuseable.QueueDisposable) d;

                // ask the upstream for a fused queue; the answer tells how items arrive
                int m = qd.requestFusion(7);
                // Mode 1 means every item is already in the queue, so the source counts as done
                // and the parent drains it at once.
                if (m == 1) {
                    queue = qd;
                    done = true;
                    parent.drain();
                    return;
                }
                // Mode 2 means items come through the fused queue, and onNext only signals with
                // null.
                if (m == 2) {
                    queue = qd;
                    return;
                }
            }

            // Without fusion the queue starts with room for prefetch items and grows as needed.
            queue = new io.reactivex.internal.queue.SpscLinkedArrayQueue(prefetch);
        }
    }

    @Override
    public void onNext(Object t) {
        // Items from a source that is no longer active are dropped.
        if (index == parent.activeIndex) {
            if (t != null) {
                queue.offer(t);
            }
            parent.drain();
        }
    }

    @Override
    public void onError(Throwable t) {
        FlatMapCoordinator p = parent;
        // Errors from a stale source, or ones the parent no longer accepts, go to the global
        // handler.
        if (index == p.activeIndex && p.errors.addThrowable(t)) {
            if (!p.delayErrors) {
                p.upstream.dispose();
                p.done = true;
            }
            done = true;
            p.drain();
        } else {
            Preconditions.reportError(t);
        }
    }

    @Override
    public void onComplete() {
        if (index == parent.activeIndex) {
            done = true;
            parent.drain();
        }
    }
}
