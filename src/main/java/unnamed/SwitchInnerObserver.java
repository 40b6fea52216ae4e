package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the completable that a switch-map is currently running. Only while it is still the
 * parent's current inner does its end count: completion clears the slot and, if the upstream is
 * done, ends the downstream with the collected errors or completion; an error stops everything and
 * goes downstream. Its own reference holds its upstream.
 */
public final class SwitchInnerObserver extends AtomicReference<Disposable> implements io.reactivex.CompletableObserver {

    private static final long serialVersionUID = -8003404460084760287L;
    public final SwitchMapCompletableObserver parent;

    public SwitchInnerObserver(SwitchMapCompletableObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        io.reactivex.internal.disposables.DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onComplete() {
        SwitchMapCompletableObserver p = this.parent;
        if (p.inner.compareAndSet(this, null) && p.done) {
            Throwable ex = p.errors.terminate();
            if (ex == null) {
                p.downstream.onComplete();
            } else {
                p.downstream.onError(ex);
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        SwitchMapCompletableObserver p = this.parent;
        if (p.inner.compareAndSet(this, null) && p.errors.addThrowable(error)) {
            p.dispose();
            Throwable ex = p.errors.terminate();
            if (ex != io.reactivex.internal.util.ExceptionHelper.TERMINATED) {
                p.downstream.onError(ex);
            }
            return;
        }
        Preconditions.reportUndeliverable(error);
    }
}
