/*
 * Subscription and queue view over a shared SubscriptionState. A request adds to the state's
 * requested count and triggers drain. cancel marks the state cancelled, runs the cancel action and
 * drops the downstream. poll, isEmpty and clear act directly on the state's queue, and output
 * fusion is granted only for mode bit 2.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class QueueSubscription extends BaseSubscription {
    private static final long serialVersionUID = -4896760517184205454L;
    public final SubscriptionState state;

    @Override
    public final void request(long n) {
        // A non-positive n fails validate and neither changes the requested count nor drains.
        if (SubscriptionHelper.validate(n)) {
            SubscriptionState subscriptionState = this.state;
            Preconditions.addCap(subscriptionState.requested, n);
            subscriptionState.drain();
        }
    }

    @Override
    public final void cancel() {
        // Once cancelled is set, a repeated cancel returns here without any further cleanup.
        if (this.state.cancelled) {
            return;
        }
        this.state.cancelled = true;
        // getAndSet(null) hands the cancel action to only one caller, so it runs at most once even
        // if cancel calls race.
        Runnable runnable = (Runnable) this.state.cancelAction.getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
        this.state.downstream.lazySet(null);
        // If wip was 0, no drain is running, so cancel does the cleanup itself. A fused consumer
        // polls the queue directly, so the queue is cleared only when output is not fused.
        if (this.state.wip.getAndIncrement() == 0) {
            this.state.downstream.lazySet(null);
            SubscriptionState subscriptionState = this.state;
            if (!subscriptionState.outputFused) {
                subscriptionState.queue.clear();
            }
        }
    }

    @Override
    public final void clear() {
        this.state.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.state.queue.isEmpty();
    }

    @Override
    public final Object poll() {
        return this.state.queue.poll();
    }

    public QueueSubscription(SubscriptionState subscriptionState) {
        this.state = subscriptionState;
    }

    @Override
    public final int requestFusion(int mode) {
        // When the requested mode includes bit 2, fusion is granted and recorded in outputFused.
        // Any other request gets 0, meaning no fusion.
        if ((mode & 2) != 0) {
            this.state.outputFused = true;
            return 2;
        }
        return 0;
    }
}
