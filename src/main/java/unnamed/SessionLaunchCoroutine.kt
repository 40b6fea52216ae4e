/*
 * Runs block as a session of owner inside the caller's Job. Before running, it binds the job,
 * opens an observer handle, appends owner's label to a shared lock-free set and invalidates all
 * compositions under owner's lock. The finally step closes the handle, clears a matching runner
 * job, rederives state and releases the label.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

suspend fun sessionLaunchCoroutine(scope: CoroutineScope, owner: ShutdownTarget, block: suspend (Any?, Any?) -> Any?, sessionArg: FrameClock) {
    val context: CoroutineContext = scope.coroutineContext
    // Throws if the scope has no Job to bind owner to.
    val job = context[JobKeyHolder.key] as Job? ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
    ShutdownTarget.bindJob(owner, job)
    val observerHandle = HalfCompanion.createHandle(ChangedSetCollector(owner))
    val label = owner.label
    // Adds the label to the shared running set, retrying the compare-and-set until it succeeds
    do {
        val running = ShutdownTarget.running
        var expected: Any? = running.get()
        var updated = expected as OrderedSet
        val map = updated.map
        if (!map.containsKey(label)) {
            if (updated.isEmpty()) {
                updated = OrderedSet(label, label, map.put(label, Links(EndOfChain.VALUE, EndOfChain.VALUE)))
            } else {
                val last = updated.last
                val links = map.get(last)!! as Links
                // Appends after the current last entry, linking last forward to label and label
                // back to last.
                updated = OrderedSet(updated.first, label, map.put(last, Links(links.previous, label)).put(label, Links(last, EndOfChain.VALUE)))
            }
        }
        // Unchanged means the label was already present, so no write is needed.
        if (expected === updated) {
            break
        }
        if (expected == null) {
            expected = CommonUtils.NULL_MARKER
        }
    } while (!running.compareAndSet(expected, updated))
    try {
        synchronized(owner.lock) {
            val compositions = owner.compositions
            for (i in 0 until compositions.size) {
                (compositions[i] as ComponentBase).invalidateAll()
            }
        }
        ScopeBuilders.coroutineScope { block(this, sessionArg) }
    } finally {
        observerHandle.close()
        synchronized(owner.lock) {
            // Another runner may have replaced the job meanwhile, and only a matching one is
            // cleared.
            if (owner.runnerJob === job) {
                owner.runnerJob = null
            }
            owner.deriveState()
        }
        HalfCompanion.releaseLabel(owner.label)
    }
}
