package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Marks a reference that holds no real disposable yet: it is never disposed, and the holders compare
 * against it by identity so that it is never passed on or disposed.
 */
public final class SentinelDisposable implements Disposable {

    @Override
    public final void dispose() {
        // A marker owns nothing, so there is nothing to release; holders skip it by identity.
    }

    @Override
    public final boolean isDisposed() {
        return false;
    }
}
