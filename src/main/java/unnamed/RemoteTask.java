package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call to a bound Play Core service. An exception thrown by the call fails its completion source
 * instead of escaping to the handler thread.
 */
public abstract class RemoteTask extends ServiceTask {
    protected RemoteTask() {
        super();
    }

    public RemoteTask(TaskCompletionSource source) {
        super(source);
    }

    @Override
    public final void run() {
        try {
            executeTask();
        } catch (Exception e) {
            fail(e);
        }
    }

    protected abstract void executeTask();
}
