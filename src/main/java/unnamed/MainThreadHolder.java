package unnamed;

import android.os.Handler;

/**
 * An inactivity timer on the main thread: while enabled and the device runs on battery
 * (scheduled), dismissTask runs after five minutes without a new change (see ViewRunnable kind 2,
 * posted by PowerStatusReceiver).
 */
public final class MainThreadHolder {
    public final Handler handler;
    public final Runnable dismissTask;
    public boolean enabled;
    public boolean scheduled;

    public MainThreadHolder(Handler handler, Runnable dismissTask) {
        this.handler = handler;
        this.dismissTask = dismissTask;
    }
}
