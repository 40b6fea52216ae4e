package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Base of the settable futures ({@link SettableFuture}): holds the result in {@code value}
 * (null while pending, a {@link Listener} while mirroring another future, then the value, the
 * {@link #NULL} marker, a {@link Failure} or a {@link Cancellation}), runs the listeners once the
 * result is set and wakes the threads waiting in get.
 */
public abstract class ReducerFactory implements ListenableFuture<Object> {

    /** Stands for a null result, so null keeps meaning "not set". */
    static final Object NULL = new Object();

    static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    volatile Object value;

    /** Listeners and their executors, waiting for the result; guarded by this. */
    private final List<Object[]> listeners = new ArrayList<>();

    /** Sets {@code value} only when it still holds the expected state. */
    static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<ReducerFactory, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(ReducerFactory.class, Object.class, "value");

        boolean casValue(ReducerFactory future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** A failed result. */
    static final class Failure {
        static final Failure CANCELLED =
                new Failure(new Throwable("Failure occurred while trying to finish a future."));

        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** A cancelled result. */
    static final class Cancellation {
        final boolean mayInterruptIfRunning;
        final Throwable cause;

        Cancellation(boolean mayInterruptIfRunning, Throwable cause) {
            this.mayInterruptIfRunning = mayInterruptIfRunning;
            this.cause = cause;
        }
    }

    /** Runs listeners on the thread that completes the future. */
    enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }

    /** Copies the result of {@code future} into {@code owner} once {@code future} is done. */
    static final class Listener implements Runnable {
        final ReducerFactory owner;
        final ListenableFuture<?> future;

        Listener(ReducerFactory owner, ListenableFuture<?> future) {
            this.owner = owner;
            this.future = future;
        }

        @Override
        public void run() {
            // Another result (a cancellation) may have replaced this listener meanwhile.
            if (owner.value != this) {
                return;
            }
            Object doneValue = getDoneValue(future);
            if (ATOMIC_HELPER.casValue(owner, this, doneValue)) {
                complete(owner);
            }
        }
    }

    /** The stored form of the result of the done {@code future}. */
    static Object getDoneValue(ListenableFuture<?> future) {
        if (future instanceof ReducerFactory) {
            Object v = ((ReducerFactory) future).value;
            if (v instanceof Cancellation && ((Cancellation) v).mayInterruptIfRunning) {
                // The interrupt was for the source's own task only.
                v = new Cancellation(false, ((Cancellation) v).cause);
            }
            return v;
        }
        if (future.isCancelled()) {
            return new Cancellation(false, null);
        }
        try {
            boolean interrupted = false;
            Object v;
            while (true) {
                try {
                    v = future.get();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return v == null ? NULL : v;
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new Cancellation(false, e);
        } catch (Throwable t) {
            return new Failure(t);
        }
    }

    /** Wakes the waiting threads and runs the listeners of {@code future}, once. */
    static void complete(ReducerFactory future) {
        Object[][] toRun;
        synchronized (future) {
            toRun = future.listeners.toArray(new Object[0][]);
            future.listeners.clear();
            future.notifyAll();
        }
        for (Object[] entry : toRun) {
            executeListener((Runnable) entry[0], (Executor) entry[1]);
        }
    }

    private static void executeListener(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // A failing executor must not keep the other listeners from running.
            System.err.println("RuntimeException while executing runnable " + runnable + " with executor " + executor);
            e.printStackTrace();
        }
    }

    private static boolean isResult(Object v) {
        return v != null && !(v instanceof Listener);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!isResult(value)) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executeListener(listener, executor);
    }

    @Override
    public boolean isDone() {
        return isResult(value);
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        while (true) {
            Object v = value;
            if (isResult(v)) {
                return false;
            }
            Cancellation cancellation =
                    new Cancellation(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."));
            if (ATOMIC_HELPER.casValue(this, v, cancellation)) {
                if (v instanceof Listener) {
                    // Cancelling the mirrored future too.
                    ((Listener) v).future.cancel(mayInterruptIfRunning);
                }
                complete(this);
                return true;
            }
        }
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!isResult(value)) {
                wait();
            }
        }
        return getDoneValueOf(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isResult(value)) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
            }
        }
        return getDoneValueOf(value);
    }

    private static Object getDoneValueOf(Object v) throws ExecutionException {
        if (v instanceof Cancellation) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((Cancellation) v).cause);
            throw e;
        } else if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).exception);
        } else if (v == NULL) {
            return null;
        }
        return v;
    }
}
