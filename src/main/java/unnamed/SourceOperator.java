package unnamed;

public abstract class SourceOperator extends BaseObservable {
    public final BaseObservable source;

    public SourceOperator(BaseObservable baseObservable) {
        // Fails fast on a null source so subclasses can use source without checks.
        if (baseObservable == null) {
            throw new NullPointerException("source is null");
        }
        this.source = baseObservable;
    }
}
