package unnamed;

import io.reactivex.functions.Cancellable;

/**
 * The cancel action of an emitter: runs the given task when the stream is disposed.
 */
public final class SearchCancelAction implements Cancellable {
    public final Runnable task;

    public SearchCancelAction(Runnable task) {
        this.task = task;
    }

    @Override
    public void cancel() {
        task.run();
    }
}
