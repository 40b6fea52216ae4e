package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the inner maybe that a flat-map subscribes to. Kind 1 puts the inner upstream in the
 * parent's reference, so disposing the parent disposes it, and passes every outcome to the
 * downstream.
 */
public final class MaybeInnerObserver implements io.reactivex.MaybeObserver {
    public final AtomicReference parent;
    public final SingleCallback downstream;
    public final int kind;

    public MaybeInnerObserver(AtomicReference parent, SingleCallback downstream, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        this.parent = parent;
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSubscribe(Disposable disposable) {
        io.reactivex.internal.disposables.DisposableHelper.replace(this.parent, disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
