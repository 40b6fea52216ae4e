/*
 * A channel buffer that holds at most one element in value, with Action3.EMPTY marking an empty
 * slot; every read and write of value happens under lock. An offer first gives the element to a
 * node from findPendingReceiver or takeWaitingSender. Otherwise it replaces the stored element and
 * reports the displaced one to onUndeliveredElement. Polling takes the element and clears the
 * slot, and the channel never reports itself closed.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.internal.UndeliveredElementException

/** Channel that keeps at most one element; a newly offered element replaces the stored one. */
class SingleSlotChannel<E : Any>(
    onUndeliveredElement: ((E) -> Unit)?
) : BaseChannel<E>(onUndeliveredElement) {
    val lock = ReentrantLock()
    /**
     * Typed Any? so that the Action3.EMPTY marker and any element can share the slot.
     */
    var value: Any? = Action3.EMPTY

    override fun bufferDescription(): String {
        lock.withLock {
            return "(value=$value)"
        }
    }

    /**
     * When a takeWaitingSender node's tryResume succeeds, the node is completed with
     * completeResume after the lock is released. Exceptions from the callback for a replaced
     * element are thrown only after the new element is stored, so the offer still takes effect.
     */
    override fun offerValue(element: E): Any? {
        var success: ReceiverNode? = null
        lock.withLock {
            findPendingReceiver()?.let {
                return it
            }
            if (value === Action3.EMPTY) {
                while (true) {
                    val next = takeWaitingSender() ?: break
                    if (next is PendingReceiver) {
                        return next
                    }
                    if (next.tryResume(element) != null) {
                        success = next
                        break
                    }
                }
            }
            if (success == null) {
                val previous = value
                var ex: UndeliveredElementException? = null
                if (previous !== Action3.EMPTY) {
                    onUndeliveredElement?.let {
                        ex = FlowableChecks.callOnUndelivered(it, previous as E, null)
                    }
                }
                value = element
                if (ex != null) {
                    throw ex
                }
                return Action3.OFFER_SUCCESS
            }
        }
        return success!!.apply {
            completeResume(element)
        }.getOfferResult()
    }

    override fun enqueue(node: SendNode): Boolean {
        lock.withLock {
            return super.enqueue(node)
        }
    }

    override fun isEmpty(): Boolean {
        lock.withLock {
            return value === Action3.EMPTY
        }
    }

    override val isClosedForSend: Boolean
        get() = false

    override val isClosedForReceive: Boolean
        get() = false

    /**
     * The stored element is cleared and reported under the lock, super.closeChannel runs outside
     * it, and any callback exception is rethrown only after closing finishes.
     */
    override fun closeChannel(cause: Boolean) {
        var ex: UndeliveredElementException? = null
        lock.withLock {
            val previous = value
            if (previous !== Action3.EMPTY) {
                onUndeliveredElement?.let {
                    ex = FlowableChecks.callOnUndelivered(it, previous as E, null)
                }
            }
            value = Action3.EMPTY
        }
        super.closeChannel(cause)
        ex?.let {
            throw it
        }
    }

    /**
     * Removes and returns the stored element; when the slot is empty it returns the
     * findPendingReceiver result, or POLL_EMPTY when that is null.
     */
    override fun pollValue(): Any? {
        lock.withLock {
            val value = this.value
            if (value === Action3.EMPTY) {
                return findPendingReceiver() ?: Action3.POLL_EMPTY
            } else {
                this.value = Action3.EMPTY
                return value
            }
        }
    }
}
