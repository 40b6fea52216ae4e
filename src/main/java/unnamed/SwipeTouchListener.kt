package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Touch listener of the vehicles list ([kind] 2: a row's selection overlay): pressing the overlay
 * starts dragging the row, so the vehicles can be put in another order.
 */
class SwipeTouchListener(
    private val adapter: VehicleListAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val kind: Int,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            adapter.dragStartListener.onStartDrag(holder)
        }
        return false
    }
}
