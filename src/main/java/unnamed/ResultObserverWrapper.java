package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Hands a single's value to a reactive-streams subscriber once it has requested: RxJava's
 * DeferredScalarSubscription holds the value until the request arrives; cancelling disposes the
 * single's upstream.
 */
public final class ResultObserverWrapper extends io.reactivex.internal.subscriptions.DeferredScalarSubscription
        implements io.reactivex.SingleObserver {

    private static final long serialVersionUID = 187782011903685568L;
    public Disposable upstream;

    public ResultObserverWrapper(org.reactivestreams.Subscriber downstream) {
        super(downstream);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (io.reactivex.internal.disposables.DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        complete(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void cancel() {
        super.cancel();
        this.upstream.dispose();
    }
}
