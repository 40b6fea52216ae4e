package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Touch listener of a reorderable list's drag handle: pressing it starts dragging the row, so the
 * rows can be put in another order. [kind] 1: the user documents list (a DocumentsAdapter row's
 * drag indicator); 2: the vehicles list (a VehicleListAdapter row's selection overlay).
 */
class SwipeTouchListener(
    private val adapter: Any,
    private val holder: RecyclerView.ViewHolder,
    private val kind: Int,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            when (kind) {
                1 -> (adapter as DocumentsAdapter).dragStartListener.onScroll(holder)
                else -> (adapter as VehicleListAdapter).dragStartListener.onStartDrag(holder)
            }
        }
        return false
    }
}
