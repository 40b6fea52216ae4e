/*
 * Turns a maybe's value into an observable source through the mapper and relays that source's
 * items to the downstream observer. onSuccess is where the switch happens: the mapper runs, and
 * this same object subscribes to the result. After that, onNext, onError and onComplete come from
 * the mapped source, and an empty maybe's onComplete goes straight downstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps a maybe's value to an observable source and relays that source's items downstream; an
 * empty maybe completes. Its own reference holds the current upstream, first the maybe's, then the
 * mapped source's.
 */
public final class MapperObserver extends AtomicReference<Disposable>
        implements io.reactivex.Observer, io.reactivex.MaybeObserver, Disposable {

    private static final long serialVersionUID = -8948264376121066672L;
    public final io.reactivex.Observer downstream;
    public final MappingFunction mapper;

    public MapperObserver(io.reactivex.Observer downstream, MappingFunction mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // replace does not dispose the disposable it swaps out. If this observer was already
        // disposed, it disposes the incoming one at once, which cuts off a late subscription to
        // the mapped source.
        io.reactivex.internal.disposables.DisposableHelper.replace(this, disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        io.reactivex.ObservableSource source;
        try {
            Object result = this.mapper.apply(value);
            // A null from the mapper becomes an error sent downstream instead of a subscription.
            source = (io.reactivex.ObservableSource) Defaults.requireNonNull(result, "The mapper returned a null Publisher");
        } catch (Throwable error) {
            // Fatal throwables are rethrown. Any other error goes to the downstream's onError, and
            // no source is subscribed.
            Preconditions.throwIfFatal(error);
            this.downstream.onError(error);
            return;
        }
        source.subscribe(this);
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        // get() is whichever upstream, the maybe's or the mapped source's, was stored last.
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed(get());
    }
}
