package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A step that a Play Core service client runs on its handler thread. It may carry the completion
 * source of the call it serves, which a failure of the step is reported to.
 */
public abstract class ServiceTask implements Runnable {
    private final TaskCompletionSource source;

    protected ServiceTask() {
        this.source = null;
    }

    protected ServiceTask(TaskCompletionSource source) {
        this.source = source;
    }

    final TaskCompletionSource getSource() {
        return this.source;
    }

    /** Fails the call this step serves; a step without a completion source has no one to tell. */
    public final void fail(Exception e) {
        if (this.source != null) {
            this.source.trySetException(e);
        }
    }
}
