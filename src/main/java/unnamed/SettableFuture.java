/*
 * Completes a future from outside through three entry points. Each races on the inherited value
 * field with a compare-and-set from null, so only the first winner stores a result and calls
 * complete, and later calls return false. setFuture can instead park a Listener as the value until
 * another future finishes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class SettableFuture extends ReducerFactory {
    public final boolean setValue(Object object) {
        // null becomes the NULL marker so a null result differs from the unset field;
        // setValue(null) followed by setValue("x") returns true, then false.
        Object valueToSet = object == null ? NULL : object;
        boolean valueSet;
        if (ATOMIC_HELPER.casValue(this, null, valueToSet)) {
            complete(this);
            valueSet = true;
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    public final boolean setException(Throwable throwable) {
        // A null throwable fails in requireNonNull before any state changes.
        Failure newFailure = new Failure(Objects.requireNonNull(throwable));
        boolean exceptionSet;
        if (ATOMIC_HELPER.casValue(this, null, newFailure)) {
            complete(this);
            exceptionSet = true;
        } else {
            exceptionSet = false;
        }
        return exceptionSet;
    }

    public final boolean setFuture(ListenableFuture future) {
        future.getClass();
        Object currentValue = this.value;
        boolean futureSet = false;
        if (currentValue == null) {
            if (future.isDone()) {
                Object doneValue = getDoneValue(future);
                // Losing this race returns false at once and skips the cancellation step at the
                // end.
                if (!ATOMIC_HELPER.casValue(this, null, doneValue)) {
                    return futureSet;
                }
                complete(this);
                futureSet = true;
            } else {
                Listener listener = new Listener(this, future);
                if (ATOMIC_HELPER.casValue(this, null, listener)) {
                    try {
                        future.addListener(listener, DirectExecutor.INSTANCE);
                    } catch (Throwable t) {
                        Failure failureToSet;
                        try {
                            failureToSet = new Failure(t);
                        } catch (Throwable ignored) {
                            failureToSet = Failure.CANCELLED;
                        }
                        // The swap applies only while the Listener is still the value. If building
                        // the Failure also throws, Failure.CANCELLED is used instead. Either way
                        // the method still returns true.
                        ATOMIC_HELPER.casValue(this, listener, failureToSet);
                    }
                    futureSet = true;
                } else {
                    // Read again after a lost race so the cancellation check below sees the
                    // winner's value.
                    currentValue = this.value;
                }
            }
        }
        // When this future was already cancelled, the given future is cancelled too, with the same
        // interrupt flag.
        if (currentValue instanceof Cancellation) {
            future.cancel(((Cancellation) currentValue).mayInterruptIfRunning);
        }
        return futureSet;
    }
}
