/*
 * Abstract base that ties alignment-line handling and a measure scope to one LayoutTreeNode, and
 * acts as a one-argument function that receives a canvas. Invoking it passes the argument to
 * DrawArguments.checkCanvas and then requires it to be non-null.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

abstract class LayoutNodeDrawDelegate(@JvmField val layoutNode: LayoutTreeNode) : AlignmentLinesHolder(), NodeMeasureScope, Function1<Any?, Unit> {

    init {
        val density = layoutNode.density
        val zero = LayoutConstants.ZERO
        LayoutNodeCallback(this, 1)
    }

    override fun invoke(p1: Any?) {
        // checkCanvas sees the argument before the null check runs, so it must accept a null value
        // itself.
        DrawArguments.checkCanvas(p1)
        // This check fails only when no canvas is handed over.
        Intrinsics.checkNotNullParameter(p1, "canvas")
    }

    companion object {

        init {
            val onLayerCommit = LayerCallbacks.onLayerCommit
            val onParamsCommit = LayerCallbacks.onParamsCommit
            LayerScope()
            val center = TransformConstants.center
        }

    }

}
