package unnamed

/**
 * The layout tree's invalidation callbacks: kind 0 is told when the children of a layout node
 * ([target]) change ([TrackedVector]), kind 1 when the layer of a node coordinator ([target],
 * LayoutNodeDrawDelegate) must be drawn again. Nothing in this copy keeps state derived from either
 * (no z-order list, no layers), so there is nothing to invalidate.
 */
class LayoutNodeCallback(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
