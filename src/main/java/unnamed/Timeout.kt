package unnamed

import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/** Tracks a timeout for individual operations and an optional deadline. */
open class Timeout {
    /** The one-off timeout in nanos, or 0 for no timeout. */
    @JvmField
    var timeoutNanos: Long = 0L

    /** The absolute deadline in nanos, as measured by [System.nanoTime]. */
    @JvmField
    var deadlineNanos: Long = 0L

    /** True if [deadlineNanos] is configured. False if the deadline is currently unset. */
    @JvmField
    var hasDeadline: Boolean = false

    /**
     * Throws an [InterruptedIOException] if the deadline has been reached or if the current thread
     * has been interrupted.
     */
    @Throws(InterruptedIOException::class)
    open fun throwIfReached() {
        // Interruption is checked first, so an interrupted thread always reports "interrupted",
        // even after the deadline has passed.
        if (Thread.currentThread().isInterrupted) {
            throw InterruptedIOException("interrupted")
        }

        // Compares the difference rather than the raw values, so this stays correct if nanoTime
        // wraps around. Reaching the deadline exactly also counts as reached.
        if (hasDeadline && deadlineNanos - System.nanoTime() <= 0) {
            throw InterruptedIOException("deadline reached")
        }
    }

    /**
     * Set the timeout. Use this to impose a limit on individual read or write operations.
     *
     * @throws IllegalArgumentException if timeout < 0.
     */
    open fun timeout(timeout: Long, unit: TimeUnit): Timeout {
        // A timeout of zero is allowed and means no timeout. For example, 2 SECONDS is stored as
        // 2_000_000_000 nanos.
        require(timeout >= 0) { "timeout < 0: $timeout" }
        this.timeoutNanos = unit.toNanos(timeout)
        return this
    }

    /** Clears the timeout. */
    open fun clearTimeout(): Timeout {
        timeoutNanos = 0
        return this
    }

    /** Returns the deadline in nanos; throws if no deadline is set. */
    open fun deadlineNanoTime(): Long {
        // Throws IllegalStateException when no deadline has been set.
        check(hasDeadline) { "No deadline" }
        return deadlineNanos
    }

    /** Set the deadline to [deadlineNanoTime]. */
    open fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
        this.hasDeadline = true
        this.deadlineNanos = deadlineNanoTime
        return this
    }

    /** Clears the deadline. */
    open fun clearDeadline(): Timeout {
        // Only the flag is cleared. deadlineNanos keeps its old value but is ignored while
        // hasDeadline is false.
        hasDeadline = false
        return this
    }

    open fun hasDeadline(): Boolean {
        return hasDeadline
    }

    companion object {
        @JvmField val NONE: NoTimeout = NoTimeout()
    }
}
