package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * RxJava's EmptyDisposable under the name the timers use: a finished reference holds it, and it
 * reports disposed.
 */
public final class NoOpDisposable {
    public static final Disposable INSTANCE = io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;

    private NoOpDisposable() {
    }
}
