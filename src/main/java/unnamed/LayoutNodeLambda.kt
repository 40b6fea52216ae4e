package unnamed

/** Makes a layout node (the constructor function that the layout node's companion makes; kind 0). */
class LayoutNodeLambda(@JvmField val kind: Int) : () -> LayoutNode {
    override fun invoke(): LayoutNode = LayoutNode()
}
