package unnamed;

/**
 * RxJava's DeferredScalarDisposable for an observer of at most one value: onSuccess hands the
 * value to the downstream Observer followed by completion, unless it was disposed or already ended.
 */
public abstract class ObserverDisposable extends io.reactivex.internal.observers.DeferredScalarDisposable {

    private static final long serialVersionUID = -5502432239815349361L;

    public ObserverDisposable(io.reactivex.Observer downstream) {
        super(downstream);
    }

    public void onSuccess(Object value) {
        complete(value);
    }
}
