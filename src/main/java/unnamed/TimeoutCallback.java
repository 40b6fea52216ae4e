package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * An observer with a time limit between its items (TimeoutObserver): {@link #onTimeout} is called
 * by the {@link TimeoutTrigger} of the item index whose wait ran out; the upstream's disposable
 * comes through {@link #setDisposable}, which is what subscribing hands it.
 */
public interface TimeoutCallback extends io.reactivex.Observer {
    void onTimeout(long idx);

    void setDisposable(Disposable d);

    @Override
    default void onSubscribe(Disposable d) {
        setDisposable(d);
    }
}
