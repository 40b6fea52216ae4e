package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs camera operations on a dedicated background thread.
 */
public final class CameraThread {

    public static CameraThread instance;
    public final Object lock = new Object();
    public Handler handler;
    public int openCount = 0;
    public HandlerThread thread;

    /**
     * Creates and starts the thread and its handler if they do not exist yet.
     * Throws IllegalStateException if the camera thread is not open.
     */
    public final void ensureThread() {
        synchronized (lock) {
            if (handler == null) {
                // The thread starts lazily and only while openCount is positive. Nothing here
                // changes openCount.
                if (openCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                thread = new HandlerThread("CameraThread");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
        }
    }

    /**
     * Runs {@code runnable} on the thread's handler. {@code ensureThread()} is called before posting.
     */
    public final void post(Runnable runnable) {
        synchronized (lock) {
            // ensureThread takes the same lock again, which Java monitors allow for the same
            // thread.
            ensureThread();
            handler.post(runnable);
        }
    }

    /**
     * Exits thread.
     */
    public final void quit() {
        synchronized (lock) {
            // Throws NullPointerException if no thread was started. A later post rebuilds the
            // thread while openCount stays positive.
            thread.quit();
            thread = null;
            handler = null;
        }
    }

}
