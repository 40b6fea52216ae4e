/*
 * On dispose, clears its own slot in the owner's buffer under the owner's lock, unless the head
 * has passed it or the slot holds another entry.
 */
package unnamed

class SlotDisposable(
    private val owner: BufferedFlow,
    private val index: Long,
    private val value: Any?,
    private val continuation: ContinuationSink,
) :
    Disposable {
    override fun dispose() {
        synchronized(owner) {
            if (index < owner.head()) return
            val g = owner.buffer
            g!!
            if (ViewFinder.slotAt(g, index) !== this) return
            // Masking assumes a power-of-two size: size 8, index 13 gives 5.
            val i = (index and (g.size - 1).toLong()).toInt()
            g[i] = ViewFinder.EMPTY_SLOT
            owner.cleanupTail()
        }
    }
}
