package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Hands an observable's signals to a reactive-streams subscriber, without backpressure: requests
 * are not counted, and cancelling disposes the observable's upstream.
 */
public final class ConsumerWrapper implements io.reactivex.Observer, org.reactivestreams.Subscription {
    public final org.reactivestreams.Subscriber downstream;
    public Disposable upstream;

    public ConsumerWrapper(org.reactivestreams.Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void request(long n) {
        // An observable does not take requests: it emits at its own pace.
    }

    @Override
    public final void cancel() {
        this.upstream.dispose();
    }
}
