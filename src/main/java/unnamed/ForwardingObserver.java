package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the inner single that a flat-map subscribes to. Kind 1 puts the inner upstream in
 * the parent's reference, so disposing the parent disposes it, and forwards the value or error to
 * the downstream.
 */
public final class ForwardingObserver implements io.reactivex.SingleObserver {
    public final AtomicReference parent;
    public final SingleObserverCallback downstream;
    public final int kind;

    public ForwardingObserver(AtomicReference parent, SingleObserverCallback downstream, int kind) {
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
}
