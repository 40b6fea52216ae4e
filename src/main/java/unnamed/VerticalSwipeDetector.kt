package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper

/**
 * Tracks drags of the children of [parent] for a vertical swipe behavior: the touch events go to
 * an AndroidX [ViewDragHelper] that reports to [callback].
 */
class VerticalSwipeDetector(context: Context, parent: ViewGroup, callback: DragHelperCallback) {

    private val helper: ViewDragHelper = ViewDragHelper.create(parent, callback)

    /** The view being dragged or settled, if any. */
    val capturedView: View?
        get() = helper.capturedView

    fun shouldInterceptTouchEvent(ev: MotionEvent): Boolean = helper.shouldInterceptTouchEvent(ev)

    fun processTouchEvent(ev: MotionEvent) = helper.processTouchEvent(ev)

    /** Starts animating the captured view to ([left], [top]); true while it has to move. */
    fun settleCapturedViewAt(left: Int, top: Int): Boolean = helper.settleCapturedViewAt(left, top)

    /** Moves the settling view one frame on; true while it has not arrived. */
    fun continueSettling(): Boolean = helper.continueSettling(true)

    companion object {
        /** Whether the point ([x], [y]) of the parent's coordinates lies inside [view]. */
        @JvmStatic
        fun isViewUnder(view: View?, x: Int, y: Int): Boolean {
            if (view == null) return false
            return x >= view.left && x < view.right && y >= view.top && y < view.bottom
        }
    }
}
