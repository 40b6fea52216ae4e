package unnamed

abstract class LinkedListRemoveOp(
    private val affected: Node
) : AtomicOperation<Node>() {
    var next: Node? = null

    /**
     * Success writes affected into the node's next pointer, failure restores next. The relink runs
     * only if this call won the compare-and-set, so it happens once.
     */
    override fun complete(affected2: Node, failure: Any?) {
        val success = failure == null
        val updateNode = if (success) this.affected else next
        if (updateNode != null) {
            // replace this pending operation in the node's next pointer with the outcome
            if (Node.nextUpdater.compareAndSet(affected2, this, updateNode) && success) {
                // On success next must have been set beforehand, or this throws.
                affected.linkNext(next!!)
            }
        }
    }
}
