/*
 * Counts completions against a shared counter and sends downstream a single terminal signal. That
 * signal is either the completion that brings the counter to zero or the first error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompleteCountingObserver extends AtomicBoolean implements CompletableObserver {
    private static final long serialVersionUID = -7730517613164279224L;
    public final io.reactivex.disposables.CompositeDisposable upstream;
    public final CompletableObserver downstream;
    /**
     * Must start at the number of completions expected before downstream completes.
     */
    public final AtomicInteger remaining;

    public CompleteCountingObserver(CompletableObserver downstream, io.reactivex.disposables.CompositeDisposable upstream, AtomicInteger remaining) {
        this.downstream = downstream;
        this.upstream = upstream;
        this.remaining = remaining;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.upstream.add(d);
    }

    @Override
    public final void onComplete() {
        // Example: with 3 expected, the counter falls 3, 2, 1, 0 and only the third completion
        // passes. The flag also blocks that completion if an error was already sent.
        if (this.remaining.decrementAndGet() == 0 && this.compareAndSet(false, true)) {
            this.downstream.onComplete();
        }

    }

    @Override
    public final void onError(Throwable e) {
        // Disposing first cancels every tracked upstream, even when this error will not be
        // forwarded.
        this.upstream.dispose();
        if (this.compareAndSet(false, true)) {
            this.downstream.onError(e);
        } else {
            // After the terminal signal, a late error can no longer go downstream, so
            // Preconditions.reportError receives it.
            Preconditions.reportError(e);
        }

    }
}
