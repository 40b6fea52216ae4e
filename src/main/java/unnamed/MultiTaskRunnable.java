/*
 * A single Runnable whose task is chosen by an id fixed at construction. Id 0 loads EmojiCompat if
 * an instance exists, id 1 does nothing, and any other id tidies the registered scheduled
 * executors. toString names only id 1.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class MultiTaskRunnable implements Runnable {
    public final int taskId;

    public MultiTaskRunnable(int i) {
        this.taskId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                try {
                    int apiLevel = TraceHelper.apiLevel;
                    TraceSections.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // With no instance set, load is skipped, but the trace section still closes.
                    if (EmojiCompat.sInstance != null) {
                        EmojiCompat.get().load();
                    }
                    return;
                } finally {
                    // Runs even if load throws, so every section that begins here also ends.
                    TraceSections.endSection();
                }
            case 1:
                return;
            default:
                // Drop executors that were shut down, purge cancelled tasks from the rest
                ArrayList<ScheduledThreadPoolExecutor> executors = new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap) ExecutorRegistry.executors).keySet());
                for (ScheduledThreadPoolExecutor executor : executors) {
                    if (executor.isShutdown()) {
                        ((AbstractMap) ExecutorRegistry.executors).remove(executor);
                    } else {
                        executor.purge();
                    }
                }
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only id 1 gets a readable name; ids 0 and 2 and up use Object's default text.
        switch (this.taskId) {
            case 1:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
