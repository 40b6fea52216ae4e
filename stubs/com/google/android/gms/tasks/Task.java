/* Stand-in for Google Play services Tasks (the app must run without Google hosts): a small working Task. */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of work that completes once: with a result, a failure or a cancellation. Listeners
 * added before completion run when it completes, those added after run at once, on the calling
 * thread.
 */
public class Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) { return complete; }
    }

    public boolean isCanceled() {
        synchronized (lock) { return canceled; }
    }

    public boolean isSuccessful() {
        synchronized (lock) { return complete && !canceled && exception == null; }
    }

    public Exception getException() {
        synchronized (lock) { return exception; }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new IllegalStateException("Task is already canceled");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    /** Like getResult, but a failure of the given type is thrown as it is. */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (complete && exceptionType.isInstance(exception)) throw exceptionType.cast(exception);
        }
        return getResult();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task<TResult> addOnCompleteListener(OnCompleteListener<? super TResult> listener) {
        whenComplete(() -> ((OnCompleteListener) listener).onComplete(this));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> {
            if (isSuccessful()) listener.onSuccess(result);
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenComplete(() -> {
            Exception e = getException();
            if (e != null) listener.onFailure(e);
        });
        return this;
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        whenComplete(() -> {
            if (isCanceled()) listener.onCanceled();
        });
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <R> Task<R> continueWith(Continuation<? super TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenComplete(() -> {
            try {
                next.trySetResult((R) ((Continuation) continuation).then(this));
            } catch (Exception e) {
                // A RuntimeExecutionException from the continuation, as getResult throws for a
                // failed task, is stored whole here; Play services stores its cause instead.
                next.trySetException(e);
            }
        });
        return next.getTask();
    }

    private void whenComplete(Runnable action) {
        synchronized (lock) {
            if (!complete) {
                pending.add(action);
                return;
            }
        }
        action.run();
    }

    boolean complete(TResult value, Exception failure, boolean cancel) {
        List<Runnable> actions;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
            actions = new ArrayList<>(pending);
            pending.clear();
        }
        // Listeners run on whichever thread completes the task, and later ones at once on the
        // adding thread; Play services instead runs listeners added without an executor on the
        // main thread.
        for (Runnable action : actions) action.run();
        return true;
    }
}
