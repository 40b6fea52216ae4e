package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Subscribes a receiver to a source chosen by type: 0 chains two sources, 1 defers, 2 to 4 map a
 * completable, generic or single source through the mapper, and 5 connects a pending subscription.
 */
public final class DeferredSource extends ke0 {
    public final int type;
    public final Object source;
    public final Object other;

    public DeferredSource(Object source, Object other, int type) {
        this.type = type;
        this.source = source;
        this.other = other;
    }

    @Override
    public final void l(rf0 s) {
        int num = this.type;
        Object other = this.other;
        Object source = this.source;
        switch (num) {
            case 0:
                ((ke0) (wf0) source).k(new AndThenObserver(s, (wf0) other));
                return;
            case 1:
                ((ke0) (wf0) source).k(new DeferredObserver(this, s, 1));
                return;
            case 2:
                CompletableMappingObserver mappingObserver = new CompletableMappingObserver(s, (Mapper2) other);
                // Cases 2 to 4 hand the receiver its disposable before subscribing upstream, so it
                // can dispose even during subscription.
                s.a(mappingObserver);
                ((ke0) (wf0) source).k(mappingObserver);
                return;
            case 3:
                SourceMappingObserver sourceObserver = new SourceMappingObserver(s, (Mapper2) other);
                s.a(sourceObserver);
                ((SubscribableSource) source).subscribe(sourceObserver);
                return;
            case 4:
                SingleMappingObserver singleObserver = new SingleMappingObserver(s, (Mapper2) other);
                s.a(singleObserver);
                ((io.reactivex.Single) (RxSingleSource) source).subscribe(singleObserver);
                return;
            default:
                PendingSubscription pending = (PendingSubscription) source;
                // The receiver gets the pending subscription first, so disposing it is possible
                // before connecting.
                s.a(pending);
                MultiplexTarget target = (MultiplexTarget) ((MultiplexFunction) other).target;
                Disposable current = (Disposable) pending.get();
                // Connect only while the subscription is still in its initial state
                if (current != gj1.INSTANCE) {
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
