/*
 * Process-wide singleton that forwards enqueue, hasPending and dispatch to the one
 * DefaultTaskQueue created with it.
 */
package unnamed;

public final class TaskRunner extends AppException {
    public static volatile TaskRunner instance;
    public static final java.util.concurrent.Executor scheduler = new TaskRunnerExecutor(1);
    public final DefaultTaskQueue delegate;

    public TaskRunner() {
        this.delegate = new DefaultTaskQueue();
    }

    public static TaskRunner getInstance() {
        // The first check skips the lock once the instance exists. The second, under the class
        // lock, stops two threads that both saw null from making two instances. volatile makes the
        // finished object visible to other threads.
        if (instance == null) {
            synchronized (TaskRunner.class) {
                if (instance == null) {
                    instance = new TaskRunner();
                }
            }
        }
        return instance;
    }

    public final void enqueue(Runnable runnable) {
        delegate.execute(runnable);
    }

    public final boolean hasPending() {
        return delegate.hasPending();
    }

    public final void dispatch(Runnable action) {
        delegate.dispatch(action);
    }
}
