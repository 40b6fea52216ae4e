package unnamed

/**
 * A node holding exactly eight child iterators.
 */
class NodeWithEightChildren(node: HashTrieNode, kind: Int) : ArrayNode(
    node,
    // All eight slots get an iterator of the same kind; kinds other than 1 and 2 use 0.
    Array<NodeIterator>(8) { ChildIterator(if (kind == 1) 1 else if (kind == 2) 2 else 0) }
) {
}
