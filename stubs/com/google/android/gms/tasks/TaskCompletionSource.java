/* Stand-in for Google Play services Tasks (the app must run without Google hosts): a small working Task. */
package com.google.android.gms.tasks;

/** Completes the Task it owns. */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() { return task; }

    public void setResult(TResult result) {
        if (!task.complete(result, null, false)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(TResult result) { return task.complete(result, null, false); }

    public void setException(Exception e) {
        if (!task.complete(null, e, false)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetException(Exception e) { return task.complete(null, e, false); }

    public boolean trySetCanceled() { return task.complete(null, null, true); }
}
