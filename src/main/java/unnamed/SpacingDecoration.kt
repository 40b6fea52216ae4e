package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the list's rows [horizontal] pixels from both sides of the list and [vertical] pixels apart
 * (and from the list's top and bottom).
 */
class SpacingDecoration(
    private val vertical: Int,
    private val horizontal: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = horizontal
        outRect.right = horizontal
        outRect.top = if (position == 0) vertical else 0
        outRect.bottom = vertical
    }
}
