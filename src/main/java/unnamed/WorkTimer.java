/*
 * Keeps per-work timeout runnables and listeners keyed by WorkGenerationalId, with one lock object
 * guarding both maps. stopTimer removes an id's timer and its listener while holding that lock.
 */
package unnamed;

import java.util.HashMap;

public final class WorkTimer {
    public static final String TAG = Logger2.tagWithPrefix("WorkTimer");
    public final EmojiCompatLoader runnableScheduler;
    public final HashMap<WorkGenerationalId, WorkTimerRunnable> timeoutRunnables = new HashMap<>();
    public final HashMap listeners = new HashMap<>();
    public final Object lock = new Object();

    public WorkTimer(EmojiCompatLoader runnableScheduler) {
        this.runnableScheduler = runnableScheduler;
    }

    public final void stopTimer(WorkGenerationalId id) {
        Object lock = this.lock;
        synchronized(lock) {
            WorkTimerRunnable task = this.timeoutRunnables.remove(id);
            // The listener is dropped only when a timer existed for the id, so an unknown id
            // changes nothing.
            if(task != null) {
                Logger2.get().debug(TAG, "Stopping timer for " + id);
                this.listeners.remove(id);
            }

        }
    }
}
