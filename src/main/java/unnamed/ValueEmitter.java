/*
 * A Flowable subscriber that passes on only the item at a given index. It requests every item from
 * upstream and counts them until it reaches that index. It then cancels upstream and hands the
 * item to the deferred scalar subscription, which delivers it once downstream requests. The done
 * flag lets only one terminal signal through: later items are dropped, and a late error goes to
 * Preconditions.onError.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Emits the item at the given index of a flowable and stops the source there. A source that ends
 * sooner gives the default value, or, when there is none and ordered is set, a
 * NoSuchElementException; without a default and unordered it completes empty.
 */
public final class ValueEmitter extends io.reactivex.internal.subscriptions.DeferredScalarSubscription
        implements io.reactivex.FlowableSubscriber {

    private static final long serialVersionUID = 4066607327284737757L;
    public final long index;
    public final Object defaultValue;
    public final boolean errorOnFewer;
    public org.reactivestreams.Subscription upstream;
    public long count;
    public boolean done;

    public ValueEmitter(org.reactivestreams.Subscriber downstream, long index, Object defaultValue, boolean errorOnFewer) {
        super(downstream);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnFewer = errorOnFewer;
    }

    @Override
    public final void onSubscribe(org.reactivestreams.Subscription subscription) {
        if (io.reactivex.internal.subscriptions.SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Requests everything at once, because upstream must reach the index. Downstream
            // backpressure is covered by the deferred scalar holding a single value.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        long c = this.count;
        // count is the position of the current item. With index 2, items 0 and 1 only advance the
        // counter, and the third item completes.
        if (c == this.index) {
            this.done = true;
            this.upstream.cancel();
            complete(value);
            return;
        }
        this.count = c + 1;
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            Preconditions.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        // Reached only when the source sent fewer than index + 1 items, for example two items when
        // the index is 3.
        Object value = this.defaultValue;
        if (value == null) {
            if (this.errorOnFewer) {
                this.downstream.onError(new NoSuchElementException());
            } else {
                this.downstream.onComplete();
            }
        } else {
            complete(value);
        }
    }

    @Override
    public final void cancel() {
        super.cancel();
        // Cancels both sides: super stops delivery of any held value, and upstream stops
        // producing.
        this.upstream.cancel();
    }
}
