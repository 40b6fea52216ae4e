package unnamed

// A single child entry is yielded directly; an incomplete state yields every child entry of its node list.
internal fun JobStateHolder.childJobSequence(): Sequence<ChildJobRef> = sequence {
    val state = currentState()
    if (state is ChildEntry) {
        yield(state.childJob)
        return@sequence
    }
    // Completed or other states have no children, so the sequence is empty.
    if (state !is IncompleteState) return@sequence
    val list = state.nodeList() ?: return@sequence
    var node = list.nextLink() as ListNode
    // The node list is circular: iteration stops on returning to the list head.
    while (node != list) {
        if (node is ChildEntry) {
            yield(node.childJob)
        }
        node = node.nextNode()
    }
}
