/*
 * Future wrapper around a Runnable. runTask runs the task and reports true, getResult always
 * yields null, and toString appends the wrapped task.
 */
package unnamed;

import java.util.concurrent.RunnableFuture;

public final class WrappedRunnableFuture extends FutureTaskSupport implements RunnableFuture {
    private static final long serialVersionUID = 5232453952276885070L;
    public final Runnable task;

    @Override
    public final Object getResult() {
        return null;
    }

    public WrappedRunnableFuture(Runnable runnable) {
        // getClass() throws NullPointerException for a null runnable, so a null task fails at
        // construction rather than when it is run.
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final boolean runTask() {
        this.task.run();
        return true;
    }

    @Override
    public final String toString() {
        return super.toString() + "[Wrapped task = " + this.task + "]";
    }
}
