package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited counter orders onNext against onComplete. wip separately guards drain, so the two
 * must not be mixed.
 */
public final class DrainingObserver extends AtomicInteger implements io.reactivex.Observer, Disposable {

	private static final long serialVersionUID = 802743776666017014L;
    
	public final io.reactivex.Observer downstream;

    public final SettingsSubject errorSink;

    public final io.reactivex.ObservableSource source;

    public final AtomicInteger wip;

    public final AtomicThrowable errors;

    public volatile boolean emitting;
 
    public final InnerRepeatObserver innerObserver;
    
    public final AtomicReference<Disposable> upstream;

    /**
     * Construct the operator with the downstream subscriber, the subject that is notified about
     * errors, and the source to subscribe to.
     *
     * @param actual the actual downstream subscriber
     * @param error the subject that receives the emitted upstream error
     * @param sources the source to subscribe to
     */
    public DrainingObserver(io.reactivex.Observer actual, SettingsSubject error, io.reactivex.ObservableSource sources) {
        this.downstream = actual;
        this.errorSink = error;
        this.source = sources;
        this.wip = new AtomicInteger();
        this.errors = new AtomicThrowable();
        this.innerObserver = new InnerRepeatObserver(this);
        this.upstream = new AtomicReference<Disposable>();
    }

    /**
     * Subscribes to the source again unless it is already active or this observer is disposed.
     */
    public final void drain() {
        // Only the call that raises wip from zero runs the loop. Concurrent calls add a pass,
        // which the loop repeats until wip returns to zero.
        if (wip.getAndIncrement() != 0) {
            return;
        }

        do {
            if (isDisposed()) {
                return;
            }
            // Subscribes only when no subscription is active; onError clears emitting so a later
            // drain resubscribes.
            if (!emitting) {
                emitting = true;

                source.subscribe(this);
            }
        } while (wip.decrementAndGet() != 0);
    }

    @Override
    public final void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(upstream);
        io.reactivex.internal.disposables.DisposableHelper.dispose(innerObserver);
    }

    @Override
    public final void onComplete() {
    	io.reactivex.internal.disposables.DisposableHelper.dispose(innerObserver);
        // If an onNext is in progress the counter is already 1, and that onNext sends the terminal
        // event when it finishes.
        if (getAndIncrement() == 0) {
            Throwable ex = errors.terminate();
            io.reactivex.Observer d = downstream;
            if (ex != null) {
                d.onError(ex);
            } else {
            	d.onComplete();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
    	// The error goes to errorSink, not downstream. Clearing upstream and emitting lets drain
    	// subscribe again.
    	io.reactivex.internal.disposables.DisposableHelper.replace(upstream, null);
        emitting = false;
        errorSink.onNext(e);
    }

    @Override
    public final void onNext(Object t) {
        // An item arriving during another onNext or after termination is dropped.
        if (get() == 0 && compareAndSet(0, 1)) {
        	
        	io.reactivex.Observer d = downstream;
        	
        	d.onNext(t);
        	
            // A nonzero count means onComplete arrived during delivery, so this thread ends the
            // stream. A non-null errors.terminate() becomes onError.
            if (decrementAndGet() != 0) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    d.onError(ex);
                } else {
                     d.onComplete();
                }
                return;
            }
        }
    }
    @Override
    public final void onSubscribe(Disposable d) {
        io.reactivex.internal.disposables.DisposableHelper.replace(upstream, d);
    }

    @Override
    public final boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed(upstream.get());
    }
}
