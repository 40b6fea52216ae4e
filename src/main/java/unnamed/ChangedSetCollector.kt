package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

// Queues a changed set while the owner is at least Idle and wakes its waiter.
class ChangedSetCollector(
    private val owner: ShutdownTarget
) : Lambda<Unit>(2), Function2<Set<Any>, StateSnapshot, Unit> {

    /**
     * The changed set is queued only while the owner is in Idle or a later state, judged by enum
     * order.
     */
    override fun invoke(changed: Set<Any>, snapshot: StateSnapshot) {
        val waiter: Continuation<Unit>?
        synchronized(owner.lock) {
            val state = owner.state.value

            // Add to pending changes if state >= Idle (ordinal comparison)
            waiter = if (state.ordinal >= RecomposerState.Idle.ordinal) {
                owner.pendingChanges.add(changed)
                owner.takeWaiter()
            } else {
                null
            }
        }
        // The waiter is resumed after the lock is released, so its continuation never runs while
        // holding owner.lock.
        waiter?.resume(Unit)
    }
}
