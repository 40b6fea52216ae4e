package unnamed;

/**
 * The time limit of one work in a {@link WorkTimer}: when it runs and the timer of {@link #id} is
 * still set, the timer and its listener are dropped and the listener is told that the work ran
 * out of time; a timer already stopped is left alone.
 */
public class WorkTimerRunnable implements Runnable {
    public static final String TAG = Logger2.tagWithPrefix("WrkTimerRunnable");
    public final WorkTimer workTimer;
    public final WorkGenerationalId id;

    public WorkTimerRunnable(WorkTimer workTimer, WorkGenerationalId id) {
        this.workTimer = workTimer;
        this.id = id;
    }

    @Override
    public void run() {
        synchronized (workTimer.lock) {
            if (workTimer.timeoutRunnables.remove(id) != null) {
                TimeLimitExceededListener listener = (TimeLimitExceededListener) workTimer.listeners.remove(id);
                if (listener != null) {
                    listener.onTimeLimitExceeded(id);
                }
            } else {
                Logger2.get().debug(TAG, "Timer with " + id + " is already marked as complete.");
            }
        }
    }

    /** Told when the time limit of a work ends before the work does. */
    public interface TimeLimitExceededListener {
        void onTimeLimitExceeded(WorkGenerationalId id);
    }
}
