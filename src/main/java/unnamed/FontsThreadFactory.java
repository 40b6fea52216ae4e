package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontsThreadFactory implements ThreadFactory {
    public final String threadName;
    public final int priority;

    public FontsThreadFactory() {
        this.threadName = "fonts-androidx";
        // 10 is Thread.MAX_PRIORITY, so font threads run at highest priority.
        this.priority = 10;
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new PriorityThread(r, this.threadName, this.priority);
    }
}
