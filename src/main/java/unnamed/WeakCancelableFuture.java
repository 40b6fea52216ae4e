/*
 * Future handed to callers that forwards results, listeners and status to a FutureDelegate. It
 * holds its FutureOwner only through a WeakReference, so it does not keep the owner reachable. A
 * cancel that succeeds also clears the owner's tag and future and calls set(null) on its
 * cancellationFuture, but only if the owner has not been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelableFuture implements CallbackFuture {
    public final FutureDelegate delegate = new FutureDelegate(this);
    public final WeakReference<FutureOwner> ownerRef;

    public WeakCancelableFuture(FutureOwner futureOwner) {
        this.ownerRef = new WeakReference<>(futureOwner);
    }

    @Override
    public final boolean cancel(boolean z) {
        FutureOwner futureOwner = this.ownerRef.get();
        FutureDelegate futureDelegate = this.delegate;
        boolean cancelled = futureDelegate.cancel(z);
        // When the delegate reports no cancellation or the owner is gone, the owner is left
        // untouched and only the result is returned.
        if (cancelled && futureOwner != null) {
            futureOwner.tag = null;
            futureOwner.future = null;
            futureOwner.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
