package unnamed;

/**
 * Pairs an observable with an int index.
 */
public final class IndexedSource {
    public final int index;
    public final RxObservable source;

    public IndexedSource(RxObservable observable, int i) {
        this.index = i;
        this.source = observable;
    }
}
