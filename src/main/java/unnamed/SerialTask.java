package unnamed;

/**
 * A queued task; kind picks what runs around it. Kind 9 (SerialExecutor2) runs the task and then
 * lets the executor start its next one.
 */
public final class SerialTask implements Runnable {
    public final Object owner;
    public final Runnable runnable;
    public final int kind;
    public final int flags;

    public SerialTask(Object owner, Runnable runnable, int kind, int flags) {
        this.owner = owner;
        this.runnable = runnable;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                SerialExecutor2 executor = (SerialExecutor2) this.owner;
                // The next task starts even when this one throws.
                try {
                    this.runnable.run();
                } finally {
                    synchronized (executor.arrayOffset) {
                        executor.scheduleNext();
                    }
                }
            }
        }
    }
}
