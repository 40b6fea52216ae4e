package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of the payment screen's root: with [mode] 1 (the one its caller uses) it consumes
 * every touch, so the views underneath stay inert while the payment runs.
 */
class ConsumeTouchListener(private val mode: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = mode == 1
}
