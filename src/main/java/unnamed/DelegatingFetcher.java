package unnamed;

/**
 * Subscribes the source with a SourceObserver whose mode equals index: 0 stays 0, and any other
 * value becomes 1.
 */
public final class DelegatingFetcher extends io.reactivex.Single {
    public final int index;
    public final io.reactivex.MaybeSource source;
    public final Consumer converter;

    @Override
    protected final void subscribeActual(io.reactivex.SingleObserver singleObserver) {
        int i = this.index;
        io.reactivex.MaybeSource maybeSource = this.source;
        switch (i) {
            case 0:
                ObserverWrapper2 sourceObserver = new ObserverWrapper2(this, singleObserver, 0);
                ((io.reactivex.Single) maybeSource).subscribe(sourceObserver);
                return;
            default:
                ObserverWrapper2 sourceObserver2 = new ObserverWrapper2(this, singleObserver, 1);
                ((io.reactivex.Single) maybeSource).subscribe(sourceObserver2);
                return;
        }
    }

    public DelegatingFetcher(io.reactivex.MaybeSource maybeSource, Consumer converter, int i) {
        super();
        this.index = i;
        this.source = maybeSource;
        this.converter = converter;
    }
}
