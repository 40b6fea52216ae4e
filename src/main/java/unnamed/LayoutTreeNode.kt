package unnamed

/** The layout hierarchy's element ([LayoutNode]) under the name that its node delegates use. */
typealias LayoutTreeNode = LayoutNode
