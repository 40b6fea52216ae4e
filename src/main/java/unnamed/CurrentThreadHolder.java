/*
 * Gives each thread its own lazily created event loop: the first call on a thread builds a
 * ThreadEventLoop bound to that thread and caches it in the ThreadLocal, and later calls on that
 * thread return the cached one.
 */
package unnamed;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal<EventLoop> threadLocal = new ThreadLocal<>();

    public static EventLoop current() {
        ThreadLocal<EventLoop> threadLocal2 = threadLocal;
        EventLoop threadEventLoop = threadLocal2.get();
        if (threadEventLoop != null) {
            return threadEventLoop;
        }
        ThreadEventLoop threadEventLoop2 = new ThreadEventLoop(Thread.currentThread());
        threadLocal2.set(threadEventLoop2);
        return threadEventLoop2;
    }
}
