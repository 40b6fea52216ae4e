/*
 * Exposes a Completable, Observable or Single as an RxJava Flowable by wrapping each downstream
 * Subscriber in an adapter observer chosen by the type code.
 */
package unnamed;

public final class SubscriberAdapter extends io.reactivex.Flowable {
    public final Object source;
    public final int type;

    public SubscriberAdapter(Object source, int type) {
        super();
        this.type = type;
        this.source = source;
    }

    public @Override void subscribeActual(org.reactivestreams.Subscriber observer) {
        int i = this.type;
        Object obj = this.source;
        // Type 0 expects a Completable, 1 an Observable, and any other value a Single. A
        // mismatched source throws ClassCastException at subscription.
        switch (i) {
            case 0:
                ((io.reactivex.Completable) ((io.reactivex.CompletableSource) obj)).subscribeWith(new io.reactivex.internal.observers.SubscriberCompletableObserver(observer));
                return;
            case 1:
                ((io.reactivex.Observable) obj).subscribe(new ConsumerWrapper(observer));
                return;
            default:
                ((io.reactivex.Single) ((io.reactivex.SingleSource) obj)).subscribe(new ResultObserverWrapper(observer));
                return;
        }
    }
}
