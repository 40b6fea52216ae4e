/*
 * Runs a Runnable repeatedly on an executor by resubmitting itself after each run, and can be
 * disposed. Two AtomicReferences hold futures: futureRef for one stored from outside through
 * setFutureOrCancel, and runnerRef for the resubmitted one. The FINISHED sentinel in them marks
 * disposal. Whichever of dispose and a store comes last cancels the future, so a future stored
 * after dispose is still cancelled.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnableTask implements Callable, Disposable {
    /**
     * Sentinel future that is never run; only its identity is compared.
     */
    public static final FutureTask FINISHED = new FutureTask(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE, null);
    public final Runnable task;
    public final AtomicReference futureRef;
    public final AtomicReference runnerRef;
    public final ExecutorService executor;
    /**
     * Thread inside call, or null between runs; cancel uses it so the running thread does not
     * interrupt itself.
     */
    public Thread runner;

    public ScheduledRunnableTask(Runnable runnable, ScheduledExecutorService scheduledExecutorService) {
        this.task = runnable;
        this.futureRef = new AtomicReference();
        this.runnerRef = new AtomicReference();
        this.executor = scheduledExecutorService;
    }

    // Stores the future unless the task was disposed, in which case the future is cancelled.
    public final void setFutureOrCancel(Future future) {
        while (true) {
            AtomicReference atomicReference = this.futureRef;
            Future future2 = (Future) atomicReference.get();
            if (future2 == FINISHED) {
                // Cancelling from the running thread passes false, so the task does not interrupt
                // itself.
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
            // The compare-and-set retries if dispose swaps in FINISHED between the read and the
            // store.
            if (atomicReference.compareAndSet(future2, future)) {
                return;
            }
        }
    }

    @Override
    public final Object call() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            // The task resubmits itself after each run, so it repeats until disposed; each new
            // future replaces the last one in runnerRef.
            Future future = this.executor.submit(this);
            while (true) {
                Future future2 = (Future) this.runnerRef.get();
                if (future2 == FINISHED) {
                    // A run that ends after dispose cancels the future it has just submitted,
                    // since dispose could not see it.
                    future.cancel(this.runner != Thread.currentThread());
                    break;
                }
                if (this.runnerRef.compareAndSet(future2, future)) {
                    break;
                }
            }
            this.runner = null;
        } catch (Throwable th) {
            this.runner = null;
            Preconditions.onError(th);
        }
        return null;
    }

    @Override
    public final void dispose() {
        Future future = (Future) this.futureRef.getAndSet(FINISHED);
        // null means nothing was stored yet and FINISHED means an earlier dispose already
        // cancelled it, so both are skipped.
        if (future != null && future != FINISHED) {
            future.cancel(this.runner != Thread.currentThread());
        }
        Future future2 = (Future) this.runnerRef.getAndSet(FINISHED);
        if (future2 == null || future2 == FINISHED) {
            return;
        }
        future2.cancel(this.runner != Thread.currentThread());
    }

    @Override
    public final boolean isDisposed() {
        // Only futureRef is checked; the first dispose sets it to FINISHED.
        return this.futureRef.get() == FINISHED;
    }
}
