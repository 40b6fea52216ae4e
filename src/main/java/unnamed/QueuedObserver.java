/*
 * Buffers one source's signals for a ZipCoordinator. Each item, error or completion is recorded
 * here, and then drain is called so the coordinator can consume it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class QueuedObserver implements io.reactivex.Observer{

    public final ZipCoordinator drainer;
    public final io.reactivex.internal.queue.SpscLinkedArrayQueue queue;
    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();
    public volatile boolean done;
    public Throwable error;

    public QueuedObserver(ZipCoordinator parent, int prefetch) {
        this.drainer = parent;
        // The queue can grow beyond prefetch, which only sets its chunk size.
        this.queue = new io.reactivex.internal.queue.SpscLinkedArrayQueue(prefetch);
    }

    @Override
    public final void onSubscribe(Disposable s) {
        io.reactivex.internal.disposables.DisposableHelper.setOnce(upstream, s);
    }

    @Override
    public final void onNext(Object t) {
        queue.offer(t);
        drainer.drain();
    }

    @Override
    public final void onError(Throwable t) {
        // The error is written before the volatile done flag, so a drainer that sees done also
        // sees the error.
        error = t;
        done = true;
        drainer.drain();
    }

    @Override
    public final void onComplete() {
        done = true;
        drainer.drain();
    }
}
