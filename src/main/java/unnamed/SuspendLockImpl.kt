/*
 * Implements a lock whose whole state is the volatile _state field. The field is null when free,
 * the DragHelperCallback.NONE marker once tryAcquire succeeds, and a parked continuation after
 * lock suspends. release resets the field to null and returns an empty continuation array.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendLockImpl : PoolItem<LockOwner>() {

    companion object {
        /**
         * The updater finds the field by the name "_state", so renaming that field breaks class
         * initialization.
         */
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<SuspendLockImpl, Any?>
            = AtomicReferenceFieldUpdater.newUpdater(
                SuspendLockImpl::class.java, Any::class.java,
                "_state"
        )
    }

    @JvmField
    @Volatile
    var _state: Any? = null

    override fun tryAcquire(owner: LockOwner): Boolean = when {
        _state != null -> false
        else -> {
            _state = DragHelperCallback.NONE
            true
        }
    }

    override fun release(owner: LockOwner): Array<Continuation<Unit>?> {
        _state = null
        return EmptyArrays.EMPTY_CONTINUATIONS
    }

    suspend fun lock() {
        suspendCancellableCoroutine<Unit> { cont ->
            // Park the continuation in place of the marker; if the marker is gone, resume at once
            var parked = true
            // A failed swap retries only while the marker is still present; null or an already
            // parked continuation ends the loop.
            while (true) {
                if (STATE_UPDATER.compareAndSet(this, DragHelperCallback.NONE, cont)) break
                if (STATE_UPDATER.get(this) !== DragHelperCallback.NONE) {
                    parked = false
                    break
                }
            }
            if (!parked) cont.resume(Unit)
        }
    }
}
