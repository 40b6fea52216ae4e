package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The subscriptions of a screen or a service (the map screens, the push service, the time change
 * receiver), disposed all together by clear(). The kind only tells its owners apart (0 everywhere).
 */
public final class DisposableBag {

    public final int kind;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public DisposableBag(int kind) {
        this.kind = kind;
    }

    /** Keeps the subscription until clear(); false when the bag was disposed. */
    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    /** Disposes every kept subscription; the bag can be used again afterwards. */
    public void clear() {
        disposables.clear();
    }
}
