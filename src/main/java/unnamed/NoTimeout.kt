package unnamed

import java.util.concurrent.TimeUnit

/**
 * A [Timeout] that never times out: it keeps no timeout and no deadline, and never throws when
 * checked. Shared as [Timeout.NONE].
 */
class NoTimeout : Timeout() {

    override fun timeout(timeout: Long, unit: TimeUnit): Timeout = this

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout = this

    override fun throwIfReached() = Unit
}
