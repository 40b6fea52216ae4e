/*
 * Single whose subscription, by mode, subscribes a wrapper observer to the source held in first.
 * In mode 0 the source is a Completable observed by a CompletableResultObserver; otherwise it is a
 * Single observed by an ObserverWrapper2. Each wrapper receives this instance, and with it second
 * and third, plus the downstream observer.
 */
package unnamed;

public final class OnErrorSource extends io.reactivex.Single {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // io.reactivex.Single
    protected final void subscribeActual(io.reactivex.SingleObserver singleObserverCallback) {
        int i = this.mode;
        Object obj = this.first;
        switch (i) {
            case 0:
                // The first field must match the mode's source type, or the cast throws
                // ClassCastException on subscribe.
                io.reactivex.CompletableSource completableSource = (io.reactivex.CompletableSource) obj;
                CompletableResultObserver resultObserver = new CompletableResultObserver(this, singleObserverCallback);
                ((io.reactivex.Completable) completableSource).subscribe(resultObserver);
                return;
            default:
                io.reactivex.MaybeSource maybeSource = (io.reactivex.MaybeSource) obj;
                ObserverWrapper2 observerWrapper2 = new ObserverWrapper2(this, singleObserverCallback, 3);
                ((io.reactivex.Single) maybeSource).subscribe(observerWrapper2);
                return;
        }
    }

    /**
     * Arguments go first, second, third, then mode, which selects the branch in subscribeActual.
     */
    public OnErrorSource(Object obj, Object obj2, Object obj3, int i) {
        super();
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
