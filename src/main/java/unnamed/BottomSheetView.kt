package unnamed

import android.content.Context
import android.widget.FrameLayout

/**
 * The light map's default panel content, shown while no parking is selected: an empty sheet that
 * reports its measured height as the peek height and cannot be dragged open.
 */
class BottomSheetView(context: Context) : FrameLayout(context), BottomSheetContent {

    private var peekHeightListener: PeekHeightListener? = null

    override fun getView() = this

    override fun setIsCanDraggingListener(listener: BooleanListener) {
        listener.onToggle(false)
    }

    override fun setMeasuredPeekHeightListener(listener: PeekHeightListener) {
        peekHeightListener = listener
        updatePeekHeight()
    }

    override fun updatePeekHeight() {
        peekHeightListener?.onMeasured(measuredHeight)
    }

    override fun isDraggable(): Boolean = false

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h != oldh) updatePeekHeight()
    }
}
