/*
 * Records one waiting thread so it can be parked and woken. The constructor captures the calling
 * thread, signal() clears that reference and unparks the thread, and shouldStopWaiting() reports
 * when the wait should end.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class TimedWaiter extends WaitNode {
    public final boolean timed = true;
    public long remainingNanos;
    public final long deadlineNanos;
    public volatile Thread waiterThread;
    public boolean interrupted;

    public TimedWaiter(long j, long j2) {
        this.waiterThread = Thread.currentThread();
        this.remainingNanos = j;
        this.deadlineNanos = j2;
    }

    // True once the wait was interrupted, timed out or released.
    public final boolean shouldStopWaiting() {
        // Thread.interrupted clears the thread's flag, so the result is copied into interrupted to
        // keep it for later calls.
        boolean isInterrupted = Thread.interrupted();
        if (isInterrupted) {
            this.interrupted = true;
        }
        if (this.interrupted && this.timed) return true;
        // A deadline of 0 skips the time checks, leaving only an interrupt or a signal to end the
        // wait.
        long j = this.deadlineNanos;
        if (j != 0) {
            long j2 = this.remainingNanos;
            if (j2 <= 0) return true;
            // Recomputes the remaining time from the deadline: a deadline of 1000 at nanoTime 400
            // leaves 600, and the wait goes on.
            long nanoTime = j - System.nanoTime();
            this.remainingNanos = nanoTime;
            if (nanoTime <= 0) return true;
        }
        return this.waiterThread == null;
    }

    @Override
    public final boolean isParked() {
        return this.waiterThread != null;
    }

    @Override
    public final WaitNodeResult signal(int i) {
        Thread thread = this.waiterThread;
        if (thread != null) {
            // Because the thread is cleared before unparking, the woken thread sees null and
            // shouldStopWaiting returns true. A second signal does nothing.
            this.waiterThread = null;
            LockSupport.unpark(thread);
        }
        return null;
    }
}
