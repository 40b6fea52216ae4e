package unnamed

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder for a list whose adapter is an [ItemTouchAdapter]: the moves, flags and drawing
 * come from [ItemTouchCallback]. Dragging is started by the screen (startDrag from a drag handle),
 * not by a long press. The adapter has no handler for a swiped-away item, so swiping is off.
 */
class DragTouchHelper(callback: ItemTouchCallback) : ItemTouchHelper(DragCallback(callback)) {

    private class DragCallback(private val callback: ItemTouchCallback) : ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            ItemTouchCallback.getMovementFlags(recyclerView, viewHolder)

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            callback.adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun isLongPressDragEnabled(): Boolean = false

        override fun isItemViewSwipeEnabled(): Boolean = false

        override fun interpolateOutOfBoundsScroll(
            recyclerView: RecyclerView,
            viewSize: Int,
            viewSizeOutOfBounds: Int,
            totalSize: Int,
            msSinceStartScroll: Long
        ): Int = callback.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, msSinceStartScroll)

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) = ItemTouchCallback.onChildDraw(recyclerView, viewHolder, dX, dY, isCurrentlyActive)

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
            ItemTouchCallback.clearView(viewHolder)
    }
}
