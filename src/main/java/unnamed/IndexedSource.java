/*
 * Pairs an Observable with an int index; both are set once in the constructor.
 */
package unnamed;

public final class IndexedSource {
    public final int index;
    public final io.reactivex.Observable source;

    public IndexedSource(io.reactivex.Observable observable, int i) {
        this.index = i;
        this.source = observable;
    }
}
