/*
 * Thread factory that names each new thread with a count starting at 1, so names run
 * "ModernAsyncTask #1", "#2" and on; the atomic counter keeps numbers distinct under concurrent
 * creation.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ModernAsyncTask #" + threadCount.getAndIncrement());
    }

}
