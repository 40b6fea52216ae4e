package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Subscribes a receiver to a source chosen by type: 0 chains two completables (andThen), 1 completes
 * on the errors that the predicate accepts, 2 resumes a failed completable with the mapper's one,
 * 3 and 4 map a maybe or single source to a completable, and 5 connects a pending subscription.
 */
public final class DeferredSource extends io.reactivex.Completable {
    public final int type;
    public final Object source;
    public final Object other;

    public DeferredSource(Object source, Object other, int type) {
        this.type = type;
        this.source = source;
        this.other = other;
    }

    @Override
    protected final void subscribeActual(io.reactivex.CompletableObserver s) {
        int num = this.type;
        Object other = this.other;
        Object source = this.source;
        switch (num) {
            case 0:
                ((io.reactivex.Completable) source).andThen((io.reactivex.CompletableSource) other).subscribe(s);
                return;
            case 1:
                ((io.reactivex.Completable) source).onErrorComplete((io.reactivex.functions.Predicate) other).subscribe(s);
                return;
            case 2:
                // Cases 2 to 4 hand the receiver its disposable before subscribing upstream, so it
                // can dispose even during subscription.
                ((io.reactivex.Completable) source).onErrorResumeNext((io.reactivex.functions.Function) other).subscribe(s);
                return;
            case 3:
                ((io.reactivex.Maybe) source).flatMapCompletable((io.reactivex.functions.Function) other).subscribe(s);
                return;
            case 4:
                ((io.reactivex.Single) source).flatMapCompletable((io.reactivex.functions.Function) other).subscribe(s);
                return;
            default:
                PendingSubscription pending = (PendingSubscription) source;
                // The receiver gets the pending subscription first, so disposing it is possible
                // before connecting.
                s.onSubscribe(pending);
                io.reactivex.CompletableSource target = (io.reactivex.CompletableSource) ((MultiplexFunction) other).target;
                Disposable current = (Disposable) pending.get();
                // Connect only while the subscription is still in its initial state
                if (current != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
                    StateMarker notStarted = PendingStates.NOT_STARTED;
                    if (current == notStarted) {
                        // Connects, then publishes the connection only if the state is still not
                        // started; if another thread changed it meanwhile, the new connection is
                        // disposed so only one stays live.
                        Disposable connection = pending.connect(target, s);
                        if (!pending.compareAndSet(notStarted, connection)) {
                            connection.dispose();
                        }
                    }
                }
        }

    }

    /**
     * Always builds a type 5 instance from the function and pending subscription.
     */
    public DeferredSource(MultiplexFunction function, PendingSubscription selected) {
        this.type = 5;

        this.other = function;
        this.source = selected;
    }
}
