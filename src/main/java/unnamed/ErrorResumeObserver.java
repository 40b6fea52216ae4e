/*
 * Completable observer that, on the first error, asks a mapper for a fallback source and
 * subscribes itself to that source. Any later error or completion goes straight downstream. It
 * holds the current upstream Disposable as its own AtomicReference value. onSubscribe swaps in
 * each new source's handle, and dispose cancels whichever handle is current.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorResumeObserver extends AtomicReference
        implements io.reactivex.CompletableObserver, Disposable {
    private static final long serialVersionUID = 5018523762564524046L;

    public final io.reactivex.CompletableObserver downstream;

    public final io.reactivex.functions.Function mapper;

    // set once the first error has been mapped to a fallback source
    public boolean done;

    public ErrorResumeObserver(io.reactivex.CompletableObserver downstream, io.reactivex.functions.Function errorMapper) {
        this.downstream = downstream;
        this.mapper = errorMapper;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // replace rather than set, because the fallback's handle arrives after the first one;
        // replace swaps it in without disposing the old one.
        io.reactivex.internal.disposables.DisposableHelper.replace(this, d);
    }

    @Override
    public final void onError(Throwable e) {
        if (done) {
            downstream.onError(e);
            return;
        }
        // Set before mapping, so the fallback source's own error, which comes back through this
        // observer, goes straight downstream instead of being mapped again.
        done = true;

        io.reactivex.CompletableSource c;

        try {
            Object source = mapper.apply(e);
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(source, "The errorMapper returned a null CompletableSource");
            c = (io.reactivex.CompletableSource) source;
        } catch (Throwable ex) {
            // Fatal errors are rethrown here. A mapper that throws or returns null gives
            // downstream both errors in one CompositeException.
            io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
            downstream.onError(new CompositeException(e, ex));
            return;
        }

        // Subscribing this same observer routes the fallback's handle through onSubscribe and its
        // outcome through onError or onComplete.
        c.subscribe(this);
    }

    @Override
    public final void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }
}
