package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards completion; on the first error, subscribes itself to a fallback source from the mapper.
 * The held reference is the current upstream disposable.
 */
public final class ErrorResumeObserver extends AtomicReference
        implements rf0, Disposable {
    private static final long serialVersionUID = 5018523762564524046L;

    public final rf0 downstream;

    public final l92 mapper;

    // set once the first error has been mapped to a fallback source
    public boolean done;

    public ErrorResumeObserver(rf0 downstream, l92 errorMapper) {
        this.downstream = downstream;
        this.mapper = errorMapper;
    }

    @Override
    public final void a(Disposable d) {
        w81.c(this, d);
    }

    @Override
    public final void onError(Throwable e) {
        // Errors from the fallback go straight downstream, which stops any chain of fallbacks.
        if (done) {
            downstream.onError(e);
            return;
        }
        // Set before calling the mapper, so an error the mapper's source reports is not mapped
        // again.
        done = true;

        wf0 c;

        try {
            Object source = mapper.apply(e);
            wz1.p(source, "The errorMapper returned a null CompletableSource");
            c = (wf0) source;
        } catch (Throwable ex) {
            l22.k0(ex);
            downstream.onError(new CompositeException(e, ex));
            return;
        }

        ((ke0) c).k(this);
    }

    @Override
    public final void dispose() {
        w81.a(this);
    }

    @Override
    public final boolean isDisposed() {
        return w81.b((Disposable) get());
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }
}
