/*
 * Maps a single success value to a CompletableSource, subscribes to it, and relays that source's
 * completion or error to downstream. The object is itself the disposable slot. onSubscribe stores
 * the current upstream through DisposableHelper.replace, which swaps in the new one without
 * disposing the old, and dispose and isDisposed act on that same slot.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapCompletableObserver extends AtomicReference implements SingleCallback, CompletableObserver, io.reactivex.CompletableObserver, Disposable {

    private static final long serialVersionUID = -2177128922851101253L;

    public final CompletableObserver downstream;

    public final Mapper2 mapper;

    public MaybeFlatMapCompletableObserver(CompletableObserver actual, Mapper2 mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void onSuccess(Object value) {
        io.reactivex.CompletableSource cs;

        try {
            Object source = mapper.apply(value);

            // A throwing mapper, a null result or a failed cast all land in the catch, which sends
            // the error to onError and returns without subscribing.
            FlowableChecks.requireNonNull(source, "The mapper returned a null CompletableSource");

            cs = (io.reactivex.CompletableSource)source;
        } catch (Throwable ex) {
            Preconditions.throwIfFatal(ex);
            onError(ex);
            return;
        }

        // If dispose ran before this point, the inner source is never subscribed and downstream
        // hears nothing more.
        if (!isDisposed()) {
            cs.subscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        io.reactivex.internal.disposables.DisposableHelper.replace(this, d);
    }


    @Override
    public void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed((Disposable)get());
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
