/*
 * RxJava flat-map step for a single value. The upstream success is mapped to a Single, which is
 * then subscribed with a forwarding observer that reports to the same downstream. The object is
 * itself the AtomicReference holding the current disposable, so dispose and isDisposed act on
 * whatever it holds. An upstream error goes straight down, and completion without a value is
 * reported as a NoSuchElementException.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleFlatMapObserver extends AtomicReference implements SingleCallback, Disposable {
    private static final long serialVersionUID = 4827726964688405508L;
    public final SingleObserverCallback downstream;
    public final Mapper2 mapper;

    public SingleFlatMapObserver(SingleObserverCallback actual, Mapper2 mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce accepts only the first disposable. The downstream is then given this object, so
        // its dispose reaches the held disposable.
        if (DisposableHelper.setOnce(this, d)) {
            this.downstream.setDisposable(this);
        }

    }

    @Override
    public final void onSuccess(Object t) {
        io.reactivex.SingleSource source;
        try {
            Object ms = this.mapper.apply(t);
            // A null mapper result is rejected here with the given message and, like any mapper
            // failure, ends up in onError instead of escaping.
            FlowableChecks.requireNonNull(ms, "The mapper returned a null SingleSource");
            source = (io.reactivex.SingleSource) ms;
        } catch (Throwable error) {
            Preconditions.throwIfFatal(error);
            this.onError(error);
            return;
        }
        // Skips subscribing to the inner Single if the chain was disposed while the mapper ran.
        if (!this.isDisposed()) {
            ForwardingObserver observer = new ForwardingObserver(this, this.downstream, 1);
            ((io.reactivex.Single) source).subscribe(observer);
        }

    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        NoSuchElementException exception = new NoSuchElementException();
        downstream.onError(exception);
    }
}
