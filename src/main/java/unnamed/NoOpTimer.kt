package unnamed

import java.util.concurrent.TimeUnit

/**
 * A timeout that doesn't do anything.
 */
class NoOpTimer : Timeout() {
    /**
     * Deadlines and timeouts are ignored, and this same instance is returned so chained calls
     * still compile.
     */
    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout = this
    /**
     * Never throws, so any wait governed by this timer runs until it finishes.
     */
    override fun throwIfReached() = Unit
    override fun timeout(timeout: Long, unit: TimeUnit): Timeout = this
}
