/*
 * Exposes a Runnable held by the base class as a Callable. call records the current thread as
 * runner, runs the task and returns null. Afterwards it writes the CURRENT value, read before the
 * run, back with lazySet and clears runner.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class CallableRunnableTask extends FutureTaskBase implements Callable<Object> {
    private static final long serialVersionUID = 1811839108042568751L;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FutureTask futureTask = CURRENT;
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            return null;
        } finally {
            lazySet(futureTask);
            this.runner = null;
        }
    }

    public CallableRunnableTask(Runnable runnable) {
        super(runnable);
    }
}
