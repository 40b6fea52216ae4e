/*
 * Completable observer that reports an inner completable's outcome to its parent
 * ObserveOnSubscriber, keeping the inner subscription in its own AtomicReference.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverWrapper extends AtomicReference implements CompletableObserver {
    private static final long serialVersionUID = -5454794857847146511L;
    public final ObserveOnSubscriber parent;

    public ObserverWrapper(ObserveOnSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // replace swaps in the new disposable without disposing any previous one.
        io.reactivex.internal.disposables.DisposableHelper.replace(this, d);
    }

    @Override
    public final void onError(Throwable e) {
        this.parent.fail(e);
    }

    @Override
    public final void onComplete() {
        ObserveOnSubscriber parent = this.parent;
        // running is cleared before drain so that drain sees the inner source as finished.
        parent.running = false;
        parent.drain();
    }
}
