package unnamed;

import java.util.concurrent.ForkJoinTask;

/**
 * A fork-join task that a subclass describes by its result ({@link #getResult}) and its one run
 * ({@link #runTask}, true once it has completed); it runs as a Runnable too, by invoking itself.
 */
@SuppressWarnings({"rawtypes", "serial"})
public abstract class FutureTaskSupport extends ForkJoinTask {

    public abstract Object getResult();

    public abstract boolean runTask();

    @Override
    public final Object getRawResult() {
        return getResult();
    }

    /** The result is the subclass's own ({@link #getResult}); a value completed from outside is not kept. */
    @Override
    protected final void setRawResult(Object value) {
    }

    @Override
    protected final boolean exec() {
        return runTask();
    }

    public final void run() {
        invoke();
    }
}
