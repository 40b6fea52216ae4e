/*
 * Adds spacing around RecyclerView items according to mode. Start-center-end spreads items across
 * the parent width, with a full gap at both outer edges and half gaps between neighbours. Fixed
 * spacing puts spacing on the right of the last item, and the vertical default puts it below the
 * last item. The secondary constructors map their arguments onto the private primary one.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class SpacingItemDecoration private constructor(var mode: Int, val spacing: Int) :
    RecyclerView.ItemDecoration() {
    
    constructor(spacing: Int) : this(VERTICAL, spacing)
    
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        when (mode) {
            HORIZONTAL_START_CENTER_END -> {
                val parentWidth = parent.measuredWidth
                val itemWidth = view.layoutParams.width
                // Example: a parent 1000 wide with three items 200 wide gives (1000 - 600) / 4 =
                // 100 per gap, and spacing is used instead when it is larger.
                val autoSpacing =
                    (parentWidth - state.itemCount * itemWidth) / (state.itemCount + 1)
                val computedSpacing = max(spacing, autoSpacing)
                when (itemPosition) {
                    0                             -> {
                        outRect[computedSpacing, 0, computedSpacing / 2] = 0
                    }
                    state.itemCount - 1 -> {
                        outRect[computedSpacing / 2, 0, computedSpacing] = 0
                    }
                    else                          -> {
                        // Middle items get half a gap on each side, so two neighbours together add
                        // one full gap.
                        val computedSpacing2 = computedSpacing / 2
                        outRect[computedSpacing2, 0, computedSpacing2] =
                            0
                    }
                }
                return
            }
            HORIZONTAL_FIXED_SPACING    -> {
                if (itemPosition == state.itemCount - 1) {
                    outRect[0, 0, spacing] = 0
                }
                return
            }
            else                        -> {
                // Compares against the adapter's item count; without an adapter the target
                // position is -1.
                if (itemPosition == (parent.adapter?.itemCount?.minus(1)
                                ?: -1)) {
                    outRect.bottom = spacing
                }
                return
            }
        }
        
    }
    
    companion object {
        const val HORIZONTAL_START_CENTER_END = 0
        const val HORIZONTAL_FIXED_SPACING = 1
        const val VERTICAL = 2
    }
    
    // Any mode other than HORIZONTAL_FIXED_SPACING falls back to HORIZONTAL_START_CENTER_END.
    constructor(mode: Int, context: Context) : this(if (mode == 1) 1 else 0,
                                                    BaseHolder.dpToPixels(16f, context))
    
    /**
     * Takes the same values as the primary constructor, only in another order.
     */
    constructor(context: Context, spacing: Int, mode: Int) : this(mode, spacing)
}
