/*
 * Turns a wrapped SingleSource into a Single. Each subscription wraps the downstream observer in
 * an ObserverWrapper2 and subscribes that wrapper upstream. The wrapper receives this fetcher,
 * which gives it a path to the stored converter.
 */
package unnamed;

public final class DelegatingFetcher extends io.reactivex.Single {
    public final int index;
    public final io.reactivex.SingleSource source;
    public final Consumer converter;

    @Override
    protected final void subscribeActual(io.reactivex.SingleObserver singleObserver) {
        int i = this.index;
        io.reactivex.SingleSource singleSource = this.source;
        // An index of 0 builds the wrapper with mode 0. Any other value, negative ones included,
        // builds it with mode 1.
        switch (i) {
            case 0:
                ObserverWrapper2 sourceObserver = new ObserverWrapper2(this, singleObserver, 0);
                singleSource.subscribe(sourceObserver);
                return;
            default:
                ObserverWrapper2 sourceObserver2 = new ObserverWrapper2(this, singleObserver, 1);
                singleSource.subscribe(sourceObserver2);
                return;
        }
    }

    public DelegatingFetcher(io.reactivex.SingleSource singleSource, Consumer converter, int i) {
        super();
        this.index = i;
        this.source = singleSource;
        this.converter = converter;
    }
}
