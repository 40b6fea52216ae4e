package unnamed;

/**
 * Base class that holds the wrapped BannerModel for its subclasses.
 */
public abstract class BaseWrapper extends io.reactivex.Observable {

    public final BannerModel source;

    public BaseWrapper(BannerModel source) {
        this.source = source;
    }
}
