/*
 * Creates PriorityThread instances for font work, each with the name and priority fixed in the
 * constructor.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontsThreadFactory implements ThreadFactory {
    public final String threadName;
    public final int priority;

    public FontsThreadFactory() {
        this.threadName = "fonts-androidx";
        // Font threads run at background priority (Process.setThreadPriority in PriorityThread).
        this.priority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // Every thread from this factory gets the same name, so they can't be told apart by name.
        return new PriorityThread(r, this.threadName, this.priority);
    }
}
