package unnamed;

/**
 * The wait for the item after index {@link #idx}: when it runs (on the worker, once the time limit
 * has passed), the parent is told that this index timed out.
 */
public final class TimeoutTrigger implements Runnable {
    public final long idx;
    public final TimeoutCallback parent;

    public TimeoutTrigger(long idx, TimeoutCallback parent) {
        this.idx = idx;
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.onTimeout(idx);
    }
}
