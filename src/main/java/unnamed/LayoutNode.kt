/*
 * Represents a layout node that bumps a shared id counter on each construction, keeps its children
 * in a tracked vector backed by a sixteen-slot array, and holds fixed defaults: a no-op measure
 * policy, density and font scale of 1, and Int.MAX_VALUE depth. The toString output reports the
 * identity hash, the child count and the measure policy.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * An element in the layout hierarchy.
 */
@Suppress("UNCHECKED_CAST")
class LayoutNode {
    init {
        // Initialisers run in the order they are written, so this increment happens before any
        // field below is set.
        IdCounter.lastId.addAndGet(1)
    }

    val childList = TrackedVector(ObjectVector(arrayOfNulls<LayoutNode>(16)),
                                        LayoutNodeCallback(this, 0))
    
    val children: ObjectVector<LayoutNode>
        get() = childList.vector as ObjectVector<LayoutNode>
    
    val measurePolicy: NoOpMeasurePolicy = NOOP_MEASURE_POLICY

    init {
        // The created state is not kept.
        mutableStateOf<Any?>(null, structuralEqualityPolicy())
    }
    
    val density: DensityImpl = DensityImpl(density = 1f, fontScale = 1f)
    
    val layoutDepth = Int.MAX_VALUE
    
    val nodeCoordinator: CoordinatorChain = CoordinatorChain(this)
    
    val layoutDelegate: NoOpPool = NoOpPool(this)
    
    override fun toString(): String {
        return buildString {
            val type = LayoutNode::class.java
            val className = if (type.isAnonymousClass) type.name else type.simpleName
            // Pads the identity hash to seven hex digits; for example 0x1a2b prints as 0001a2b.
            append("$className@${String.format("%07x", System.identityHashCode(this@LayoutNode))}")
            val vector = children
            var listView = vector.listView
            // The list view is built only on first use and stored back on the vector, so later
            // calls reuse it.
            if (listView == null) {
                listView = VectorListView(vector)
                vector.listView = listView
            }
            append(" children: ${listView.vector.size}")
            append(" measurePolicy: $measurePolicy")
        }
    }
    
    companion object {
        val NOOP_MEASURE_POLICY = NoOpMeasurePolicy()
        val defaultScope: NoOpHandler

        init {
            DefaultConfig.instance
            defaultScope = NoOpHandler()
            LayoutNodeLambda(0)
        }
    }
}
