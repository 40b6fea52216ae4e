package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of the follow-up single that a first stage starts once it completes. Kind 0 puts
 * its upstream in the parent's reference (so disposing the parent reaches it) and passes the value
 * or error to the downstream.
 */
public final class CompletionTask implements io.reactivex.SingleObserver {
    public final AtomicReference parent;
    public final io.reactivex.SingleObserver downstream;
    public final int kind;

    public CompletionTask(AtomicReference parent, io.reactivex.SingleObserver downstream, int kind) {
        if (kind != 0) {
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
