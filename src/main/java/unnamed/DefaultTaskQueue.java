package unnamed;

import androidx.arch.core.executor.DefaultTaskExecutor;

/**
 * The task executor that {@link TaskRunner} delegates to (Arch's DefaultTaskExecutor): runs tasks on
 * its disk IO threads, posts actions to the main thread, and tells whether the caller is on the
 * main thread.
 */
public class DefaultTaskQueue extends DefaultTaskExecutor {

    /** Runs the task on a disk IO thread. */
    public void execute(Runnable runnable) {
        executeOnDiskIO(runnable);
    }

    /** Whether the calling thread is the main thread. */
    public boolean hasPending() {
        return isMainThread();
    }

    /** Posts the action to the main thread. */
    public void dispatch(Runnable action) {
        postToMainThread(action);
    }
}
