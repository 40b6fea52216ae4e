package unnamed;

/**
 * Base class that holds the wrapped io.reactivex.ObservableSource for its subclasses.
 */
public abstract class BaseWrapper extends io.reactivex.Observable {

    public final io.reactivex.ObservableSource source;

    public BaseWrapper(io.reactivex.ObservableSource source) {
        this.source = source;
    }
}
