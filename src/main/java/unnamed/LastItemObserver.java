/*
 * Keeps the last count values of an RxJava source in this deque and replays them, oldest first, to
 * downstream when the source completes. onError clears the buffer and passes the error on, and
 * dispose stops any replay.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.ArrayDeque;

/**
 * Keeps only the last count items and emits them, oldest first, when the source completes; an
 * error drops what was kept.
 */
public final class LastItemObserver extends ArrayDeque<Object> implements io.reactivex.Observer, Disposable {

    private static final long serialVersionUID = 7240042530241604978L;
    public final io.reactivex.Observer downstream;
    public final long count;
    public Disposable upstream;
    public volatile boolean cancelled;

    public LastItemObserver(io.reactivex.Observer downstream, long count) {
        this.downstream = downstream;
        this.count = count;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate refuses a second upstream and keeps the first.
        if (io.reactivex.internal.disposables.DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object value) {
        // With count 2 and values a, b, c, c arrives when size is 2, so a is dropped and b, c
        // remain.
        if (this.count == size()) {
            poll();
        }
        offer(value);
    }

    @Override
    public final void onError(Throwable error) {
        clear();
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        io.reactivex.Observer observer = this.downstream;
        // cancelled is checked before each value, so disposing during replay stops it without
        // onComplete.
        while (!this.cancelled) {
            Object value = poll();
            // A null poll means the buffer is drained, since RxJava values are never null.
            if (value == null) {
                observer.onComplete();
                return;
            }
            observer.onNext(value);
        }
    }

    @Override
    public final void dispose() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }
}
