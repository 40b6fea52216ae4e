package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.atomicfu.atomic

/**
 * Keeps one current value. Setting a value equal to the current one notifies nobody, and
 * collectors may skip intermediate values.
 */
class StateFlowImpl<T>(initialState: Any?) : ObjectPool(), SuspendLock, StateSource, ChangesFlow {
    private val _state = atomic(initialState) // FlowSymbols.NULL stands for a null value

    private var sequence = 0 // serializes updates, value update is in process when count is odd

    @Suppress("UNCHECKED_CAST")
    var value: T
        get() {
            val state = _state.value
            // The sentinel keeps _state non-null, so a null from the getter always means a null
            // value was set.
            return (if (state === FlowSymbols.NULL) null else state) as T
        }
        set(value) {
            // A null expected state makes the update unconditional.
            updateState(null, value ?: FlowSymbols.NULL)
        }

    /**
     * Note: this sets the state to NULL when value is null
     */
    override fun tryEmit(value: T): Boolean {
        this.value = value
        // Setting never suspends or fails, so emitting always succeeds.
        return true
    }

    override suspend fun execute(value: T) {
        this.value = value
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = obtain() as PoolItem
        try {
            val job = coroutineContext[JobKey]
            var oldState: Any? = null // last value passed to the collector
            while (true) {
                val newState = _state.value
                // stop collecting once the collecting job is no longer active
                if (job != null && !job.isActive) throw (job as JobBase).cancellationError()
                // pass the value on only when it has changed
                if (oldState == null || oldState != newState) {
                    collector.execute((if (newState === FlowSymbols.NULL) null else newState) as T)
                    oldState = newState
                }
                // take the pending mark, or wait until the next update sets it
                val previous = slot._state.getAndSet(SlotSymbols.NONE)!!
                if (previous !== SlotSymbols.PENDING) slot.lock()
            }
        } finally {
            recycle(slot)
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<PoolEntry?>? // slots snapshot taken under the lock
        synchronized(this) {
            val oldState = _state.value
            // A null expectedState skips this check.
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state.value = newState
            curSequence = sequence
            // Example: sequence 4 becomes 5 below. A concurrent update makes it 7 and returns. The
            // loop then sees 7 != 5, notifies again, and sets 8.
            if ((curSequence and 1) != 0) { // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            // start update process
            curSequence++ // make sequence odd
            sequence = curSequence
            curSlots = pool
        }
        // Update process loop
        while (true) {
            // Slots are notified outside the lock, so resuming collectors never runs under this
            // monitor.
            val slots = curSlots as Array<PoolItem?>?
            if (slots != null) {
                for (slot in slots) {
                    if (slot == null) continue
                    // Retry when the slot state changed between the read and compareAndSet.
                    while (true) {
                        val state = slot._state.value ?: break // free slot, nothing to notify
                        if (state === SlotSymbols.PENDING) break // already marked as pending
                        if (state === SlotSymbols.NONE) {
                            // mark the slot so that its collector reads the new value
                            if (slot._state.compareAndSet(state, SlotSymbols.PENDING)) break
                        } else {
                            // the collector is suspended: clear the slot and resume it
                            if (slot._state.compareAndSet(state, SlotSymbols.NONE)) {
                                (state as SlotContinuation).resumeWith(Result.success(Unit))
                                break
                            }
                        }
                    }
                }
            }
            // check if the value was updated again while we were notifying the slots
            synchronized(this) {
                if (sequence == curSequence) { // no further updates
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // there were updates, get new slots snapshot and notify again
                curSlots = pool
                curSequence = sequence
            }
        }
    }

    override fun createItem(): PoolEntry = PoolItem()

    @Suppress("UNCHECKED_CAST")
    override fun createOwnerArray(): Array<PoolEntry?> = arrayOfNulls<PoolItem>(2) as Array<PoolEntry?>
}
