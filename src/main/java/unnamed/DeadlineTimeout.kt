package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/** Timeouts based on a linked set of deadline times.  */
open class DeadlineTimeout : Timeout() {
    /** True if this node is currently in the queue.  */
    var inQueue = false
    var next: DeadlineTimeout? = null

    /** The time at which this node times out, in nanoTime.  */
    var timeoutAt = 0L

    /**
     * Start the timeout countdown. Use [exit] after the operation completes. Use
     * [newTimeoutException] to create an exception that should be thrown if
     * [exit] indicates that a timeout has occurred.
     */
    fun enter() {
        val timeoutNanos = this.timeoutNanos
        val hasDeadline = this.hasDeadline
        // With no timeout and no deadline, nothing is queued, and a later exit() returns false
        // because inQueue stays false.
        if (timeoutNanos == 0L && !hasDeadline) {
            return // No timeout and no deadline? Don't bother with the queue.
        }
        synchronized(DeadlineTimeout::class.java) {
            // Calling enter() twice without exit() in between would insert the node twice, so it
            // throws instead.
            check(!inQueue) { "Unbalanced enter/exit" }
            inQueue = true

            // Start the watchdog thread and create the head node when the first timeout is scheduled.
            if (head == null) {
                // The head is a sentinel with no timeout. Real nodes always follow it.
                head = DeadlineTimeout()
                WatchdogThread().start()
            }
            val now = System.nanoTime()
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
                // Math.min() is undefined for absolute values, but meaningful for relative ones.
                timeoutAt = now + minOf(timeoutNanos, deadlineNanoTime() - now)
            } else if (timeoutNanos != 0L) {
                timeoutAt = now + timeoutNanos
            } else if (hasDeadline) {
                timeoutAt = deadlineNanoTime()
            } else {
                throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos = timeoutAt - now
            var prev = head!!
            while (true) {
                // The comparison uses times relative to now, because absolute nanoTime values can
                // wrap around. The list stays sorted by soonest expiry, and equal times go after
                // the existing nodes.
                if (prev.next == null || remainingNanos < prev.next!!.timeoutAt - now) {
                    next = prev.next
                    prev.next = this
                    // The watchdog is woken only when this node became the earliest, since only
                    // that changes its wait time.
                    if (prev === head) {
                        (DeadlineTimeout::class.java as Object).notify() // Tickle the watchdog thread.
                    }
                    break
                }
                prev = prev.next!!
            }
        }
    }

    /**
     * Complete the timeout, and return true if the operation took too long.
     */
    fun exit(): Boolean {
        synchronized(DeadlineTimeout::class.java) {
            // The node was never queued, or exit() was already called, so no timeout is reported.
            if (!inQueue) return false
            inQueue = false

            // Remove the node from the linked list.
            var prev = head
            while (prev != null) {
                if (prev.next === this) {
                    prev.next = next
                    next = null
                    return false
                }
                prev = prev.next
            }

            // The node wasn't found in the linked list: it must have timed out!
            return true
        }
    }

    /**
     * Returns an exception to be returned or thrown when a call times out.
     *
     * @param cause if non-null it will be set as the cause of the returned exception.
     */
    open fun newTimeoutException(cause: IOException?): InterruptedIOException {
        val ioe = InterruptedIOException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun timedOut() {
    }

    companion object {
        /** Idle timeout of the watchdog thread, in milliseconds. */
        @JvmField
        val IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)
        /**
         * This is 60s expressed in nanoseconds, i.e. 60,000,000,000.
         */
        @JvmField
        val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)

        /**
         * Head of the list of scheduled timeouts. Synchronization on the [DeadlineTimeout] class
         * guards this list.
         */
        @JvmField
        var head: DeadlineTimeout? = null

        /**
         * Removes and returns the node at the head of the list, waiting for it to time out if
         * necessary. Returns [head] if there was no node at the head of the list when starting and
         * nothing was added during a period of [IDLE_TIMEOUT_NANOS]. Returns null if a new node was
         * inserted while waiting. Otherwise this returns the node being waited on that has been
         * removed. The caller holds the [DeadlineTimeout] class lock.
         */
        @Throws(InterruptedException::class)
        fun awaitTimeout(): DeadlineTimeout? {
            // Get the next eligible node.
            val node = head!!.next

            // The queue is empty. Wait until either something is enqueued or the idle timeout
            // elapses.
            if (node == null) {
                val startNanos = System.nanoTime()
                (DeadlineTimeout::class.java as Object).wait(IDLE_TIMEOUT_MILLIS)
                return if (head!!.next == null && System.nanoTime() - startNanos >= IDLE_TIMEOUT_NANOS) {
                    head // The idle timeout elapsed.
                } else {
                    null // The situation has changed.
                }
            }

            var waitNanos = node.timeoutAt - System.nanoTime()

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0) {
                val waitMillis = waitNanos / 1000000L
                waitNanos -= waitMillis * 1000000L
                (DeadlineTimeout::class.java as Object).wait(waitMillis, waitNanos.toInt())
                return null
            }

            // The head of the queue has timed out. Remove it.
            head!!.next = node.next
            node.next = null
            return node
        }
    }
}
