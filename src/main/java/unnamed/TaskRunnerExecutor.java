package unnamed;

import java.util.concurrent.Executor;

/**
 * The executors of the shared {@link TaskRunner}, by kind: 1 runs each task on the runner's disk IO
 * threads.
 */
public final class TaskRunnerExecutor implements Executor {
    private final int kind;

    public TaskRunnerExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        switch (kind) {
            case 1:
                TaskRunner.getInstance().enqueue(command);
                return;
            default:
                throw new IllegalStateException("No executor of kind " + kind);
        }
    }
}
