/*
 * Base for Flowable operators that wrap one upstream Flowable, and a null source is rejected at
 * construction with a NullPointerException.
 */
package unnamed;

public abstract class SourceOperator extends io.reactivex.Flowable {
    public final io.reactivex.Flowable source;

    public SourceOperator(io.reactivex.Flowable baseObservable) {
        if (baseObservable == null) {
            throw new NullPointerException("source is null");
        }
        this.source = baseObservable;
    }
}
