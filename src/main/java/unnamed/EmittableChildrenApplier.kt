/*
 * Applies tree edits to the child list of the current Glance node. Insertion happens only
 * bottom-up, since top-down insertion does nothing, and moves and removals edit the same list that
 * the private children getter reads from the current node. Each inserted container gets a depth
 * budget one below its parent's, or the root's full budget if it resets depth. Insertion fails
 * once the parent's budget is zero.
 */
package unnamed

import androidx.glance.Emittable
import androidx.glance.EmittableWithChildren

internal class EmittableChildrenApplier(root: ListStateHolder) : NodeApplier<Emittable>(root) {
    private val maxDepth = root.maxDepth

    override fun insertTopDown(index: Int, instance: Emittable) {}

    override fun move(from: Int, to: Int, count: Int) {
        val children = children
        val up = from > to
        val removeAtIndex = if (up) to else to - count
        // optimize cases where there's only a single element moved
        if (count == 1) {
            if ((up && from == to + 1) || (!up && from == to - 1)) {
                // simply swap the two
                children[from] = children.set(to, children[from])
            } else {
                // When moving down, removing the item shifts the later indexes left, so the target
                // is to - count. For example, from 0 to 3 turns [a,b,c,d] into [b,c,a,d].
                children.add(removeAtIndex, children.removeAt(from))
            }
        } else {
            val subList = children.subList(from, from + count)
            val copy = ArrayList(subList)
            subList.clear()
            children.addAll(removeAtIndex, copy)
        }
    }

    override fun remove(index: Int, count: Int) {
        val currentList = children
        if (count == 1) {
            currentList.removeAt(index)
        } else {
            currentList.subList(index, index + count).clear()
        }
    }

    override fun insertBottomUp(index: Int, instance: Emittable) {
        val holder = current as EmittableWithChildren
        val depth = holder.maxDepth
        require(depth > 0) { "Too many embedded views for the current surface. The maximum depth is: ${(root as EmittableWithChildren).maxDepth}" }
        if (instance is EmittableWithChildren) {
            instance.maxDepth = if (instance.resetsDepthForChildren) maxDepth else depth - 1
        }
        children.add(index, instance)
    }

    private val children: ArrayList<Emittable>
        get() {
            val currentHolder = current as? EmittableWithChildren
                ?: throw IllegalStateException("Current node cannot accept children")
            return currentHolder.children
        }
}
