/*
 * Each time a signal source emits, subscribes the upstream Publisher again into the
 * InnerSubscriber held in subscriber. When the signal source completes or fails, that inner
 * subscriber is cancelled and the terminal event goes to its downstream. Requests made before the
 * signal subscription arrives wait in requested, and the AtomicInteger count keeps resubscriptions
 * from nesting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class SwitchSubscriber extends AtomicInteger implements FlowableSubscriber, org.reactivestreams.Subscription {
    private static final long serialVersionUID = 2827772011130406689L;
    /**
     * Must be set before any signal arrives, because onNext, onComplete and onError use it without
     * a null check.
     */
    public InnerSubscriber subscriber;
    public final org.reactivestreams.Publisher upstream;
    public final AtomicReference subscription;
    public final AtomicLong requested;

    public SwitchSubscriber(io.reactivex.Flowable baseObservable) {
        this.upstream = baseObservable;
        this.subscription = new AtomicReference();
        this.requested = new AtomicLong();
    }

    @Override
    public final void onSubscribe(org.reactivestreams.Subscription subscription) {
        AtomicReference atomicReference = this.subscription;
        AtomicLong atomicLong = this.requested;
        if (SubscriptionHelper.setOnce(atomicReference, subscription)) {
            // Pending demand is taken out with getAndSet(0), so it reaches the new subscription
            // exactly once.
            long andSet = atomicLong.getAndSet(0L);
            if (andSet != 0) {
                subscription.request(andSet);
            }
        }
    }

    @Override
    public final void onComplete() {
        this.subscriber.cancel();
        this.subscriber.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.subscriber.cancel();
        this.subscriber.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        // Only the call that raises the count from 0 subscribes, while signals that arrive
        // meanwhile just raise the count, and the loop runs once more for each raise.
        if (getAndIncrement() == 0) {
            do {
                // After cancellation the method returns without decrementing, so the count stays
                // above 0 and later signals do nothing.
                if (this.subscription.get() != SubscriptionHelper.CANCELLED) {
                    this.upstream.subscribe(this.subscriber);
                } else {
                    return;
                }
            } while (decrementAndGet() != 0);
        }
    }

    @Override
    public final void request(long j) {
        SubscriptionHelper.deferredRequest(this.subscription, this.requested, j);
    }

    @Override
    public final void cancel() {
        SubscriptionHelper.cancel(this.subscription);
    }
}
