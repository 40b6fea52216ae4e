/*
 * Scans dispatcher.b from its end for the last BackCallback whose enabled flag is set and, only
 * when kind is 0, stores that callback in dispatcher.c.
 */
package unnamed

class BackEventLambda(val dispatcher: androidx.activity.b, val kind: Int) : (Any?) -> Unit {

    fun handleBackEvent(backEvent: BackEventData) {
        // last enabled callback, searched from the end of the queue
        val dispatcherDeque = dispatcher.b
        val iterator = dispatcherDeque.listIterator(dispatcherDeque.size)
        var dispatcherCallback: BackCallback? = null
        while (iterator.hasPrevious()) {
            val prev = iterator.previous() as BackCallback
            if (prev.enabled) {
                dispatcherCallback = prev
                break
            }
        }
        // Any other kind discards the result; with no enabled callback, null is stored.
        if (kind == 0) dispatcher.c = dispatcherCallback
    }

    override fun invoke(p1: Any?) = handleBackEvent(p1 as BackEventData)
}
