package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the list's rows [horizontal] pixels from both sides of the list and [vertical] pixels apart
 * (and from the list's top and bottom).
 */
class SpacingDecoration(
    private val vertical: Float,
    private val horizontal: Float,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = horizontal.toInt()
        outRect.right = horizontal.toInt()
        outRect.top = if (position == 0) vertical.toInt() else 0
        outRect.bottom = vertical.toInt()
    }
}
