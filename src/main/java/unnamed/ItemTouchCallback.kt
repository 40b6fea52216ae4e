/*
 * Supplies ItemTouchHelper-style callbacks for a RecyclerView: vertical drag for all items,
 * horizontal swipe for all but view type 1, and an auto-scroll speed while a dragged view is out
 * of bounds. onChildDraw and clearView share the previous-elevation view tag: the first writes it
 * once per gesture and lifts the view, the second restores and removes it, so clearView must run
 * before the next gesture.
 */
package unnamed

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class ItemTouchCallback(@JvmField val adapter: ItemTouchAdapter) {
    @JvmField
    var maxDragScrollPerFrame = -1

    fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        msSinceStartScroll: Long
    ): Int {
        // -1 means not yet read; the first call loads the cap from resources and later calls reuse
        // it.
        if (maxDragScrollPerFrame == -1) {
            maxDragScrollPerFrame = recyclerView.resources.getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame)
        }
        val maxScroll = maxDragScrollPerFrame
        val absDelta = Math.abs(viewSizeOutOfBounds)
        val direction = Math.signum(viewSizeOutOfBounds.toFloat()).toInt()
        // Example: viewSize 100 with 50 pixels out gives 0.5; 300 pixels out clamps to 1.
        val outOfBoundsRatio = Math.min(1f, 1f * absDelta / viewSize)
        val cappedScroll = direction * maxScroll * dragScrollInterpolator.getInterpolation(outOfBoundsRatio)
        // the scroll speed keeps growing during the first 2000 ms of the drag
        val timeRatio: Float
        if (msSinceStartScroll > 2000L) {
            timeRatio = 1f
        } else {
            timeRatio = msSinceStartScroll / 2000f
        }
        val value = (cappedScroll.toInt() * dragViewScrollCapInterpolator.getInterpolation(timeRatio)).toInt()
        // A result that truncates to 0 becomes one pixel toward the out-of-bounds side, so a slow
        // drag still scrolls.
        return if (value == 0) {
            if (viewSizeOutOfBounds > 0) 1 else -1
        } else value
    }

    companion object {
        @JvmStatic
        fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // UP | DOWN
            val dragFlags = 3
            // START | END, items of view type 1 can't be swiped
            val swipeFlags = if (viewHolder.itemViewType != 1) 48 else 0
            // Swipe goes in bits 8 to 15, drag in bits 16 to 23 and both in the low byte: 48 and 3
            // give 12288 | 51 | 196608 = 208947, and view type 1 gives 196611.
            return (swipeFlags shl 8) or (swipeFlags or dragFlags) or (dragFlags shl 16)
        }

        @JvmStatic
        fun onChildDraw(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float, isCurrentlyActive: Boolean) {
            val itemView = viewHolder!!.itemView
            if (isCurrentlyActive) {
                val originalElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation)
                // Only the first frame of a gesture scans the siblings; later frames find the tag
                // set and skip it.
                if (originalElevation == null) {
                    val previousElevation = ViewCompat.getElevation(itemView)
                    val childCount = recyclerView.childCount
                    var maxElevation = 0f
                    for (i in 0 until childCount) {
                        val child = recyclerView.getChildAt(i)
                        if (child === itemView) continue
                        val elevation = ViewCompat.getElevation(child)
                        if (elevation > maxElevation) {
                            maxElevation = elevation
                        }
                    }
                    // lift the dragged item above all of its siblings
                    ViewCompat.setElevation(itemView, maxElevation + 1f)
                    itemView.setTag(R.id.item_touch_helper_previous_elevation, previousElevation)
                }
            }
            itemView.translationX = dX
            itemView.translationY = dY
        }

        @JvmStatic
        fun clearView(viewHolder: RecyclerView.ViewHolder?) {
            val view = viewHolder!!.itemView
            val tag = view.getTag(R.id.item_touch_helper_previous_elevation)
            // Only a Float tag is restored; the tag and the translation are then reset either way.
            if (tag != null && tag is Float) {
                ViewCompat.setElevation(view, tag)
            }
            view.setTag(R.id.item_touch_helper_previous_elevation, null)
            view.translationX = 0f
            view.translationY = 0f
        }

        @JvmField
        val dragViewScrollCapInterpolator = ScrollInterpolator(0)
        @JvmField
        val dragScrollInterpolator = ScrollInterpolator(1)
    }

}
