/*
 * Each method passes its AtomicReference straight to DisposableHelper, so once DISPOSED is stored
 * the reference stays disposed and any disposable handed in later is disposed at once.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's name for RxJava's DisposableHelper: the atomic set-once, replace and dispose of a
 * disposable held in an AtomicReference, with DISPOSED as the disposed marker.
 */
public final class Disposables {
    public static final Disposable DISPOSED = DisposableHelper.DISPOSED;

    private Disposables() {
    }

    @SuppressWarnings("unchecked")
    public static boolean setOnce(AtomicReference reference, Disposable disposable) {
        // When a disposable is already held, the new one is disposed and false is returned.
        return DisposableHelper.setOnce(reference, disposable);
    }

    @SuppressWarnings("unchecked")
    public static boolean set(AtomicReference reference, Disposable disposable) {
        return DisposableHelper.set(reference, disposable);
    }

    @SuppressWarnings("unchecked")
    public static boolean replace(AtomicReference reference, Disposable disposable) {
        // Like set, but the disposable it replaces is left undisposed for the caller.
        return DisposableHelper.replace(reference, disposable);
    }

    @SuppressWarnings("unchecked")
    public static boolean dispose(AtomicReference reference) {
        // True only for the call that swapped DISPOSED in; later calls find it there and return
        // false.
        return DisposableHelper.dispose(reference);
    }

    public static boolean isDisposed(Disposable disposable) {
        return DisposableHelper.isDisposed(disposable);
    }

    public static boolean validate(Disposable current, Disposable next) {
        return DisposableHelper.validate(current, next);
    }
}
