/*
 * Runs submitted tasks one at a time on a delegate executor. execute queues each Runnable wrapped
 * in a SerialTask and, if nothing is running, hands the queue head to the delegate. Queue access
 * in execute and hasPendingTasks is guarded by the arrayOffset lock object.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
    public final ArrayDeque tasks;
    public final Executor delegate;
    public Runnable running;

    public final Object arrayOffset;

    public SerialExecutor2(ExecutorService executor) {
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.arrayOffset = new Object();
    }

    public final boolean hasPendingTasks() {
        boolean isEmpty;
        synchronized (this.arrayOffset) {
            isEmpty = this.tasks.isEmpty();
        }
        return !isEmpty;
    }

    public final void scheduleNext() {
        // Polling an empty queue leaves running null, so the next execute call starts its task at
        // once.
        Runnable runnable = (Runnable) this.tasks.poll();
        this.running = runnable;
        if (runnable != null) {
            this.delegate.execute(runnable);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.arrayOffset) {
            tasks.add(new SerialTask(this, runnable, 9, 0));
            if (this.running == null) {
                scheduleNext();
            }
        }
    }
}
