package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * RxJava's DisposableHelper under the name the timers use: DISPOSED marks a disposed reference, and
 * dispose swaps it in and disposes what the reference held.
 */
public final class DisposableRefs {
    public static final Disposable DISPOSED = DisposableHelper.DISPOSED;

    private DisposableRefs() {
    }

    @SuppressWarnings("unchecked")
    public static boolean dispose(AtomicReference reference) {
        return DisposableHelper.dispose(reference);
    }
}
