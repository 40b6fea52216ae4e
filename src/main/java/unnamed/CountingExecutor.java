/*
 * RxJava new-thread worker built from a caller-supplied thread factory, carrying a mutable task
 * counter that starts at 0.
 */
package unnamed;

import io.reactivex.internal.schedulers.NewThreadWorker;

import java.util.concurrent.ThreadFactory;

public final class CountingExecutor extends NewThreadWorker {

    public long taskCount = 0;

    public CountingExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }

}
