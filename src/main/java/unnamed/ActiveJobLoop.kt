package unnamed

import java.util.concurrent.atomic.AtomicInteger

// Receives queued values one at a time and hands each to the action until the pending count drops to zero
internal fun ql7.processQueue(): suspend (qp0) -> Unit = {
    check((d as AtomicInteger).get() > 0)

    do {
        // Each value is taken from the source before the action is called.
        h97.q((a as qp0).f())
        val action = b as suspend (Any?) -> Unit
        val queue: sl5 = c as l50
        // The loop goes on while the decremented count is not zero; the check above ensures the
        // count starts positive, so it does not run forever.
        action(queue.k())
    } while ((d as AtomicInteger).decrementAndGet() != 0)
}
