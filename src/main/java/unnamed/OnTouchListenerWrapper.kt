package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets a plain [onTouch] action serve as a View.OnTouchListener: the action runs when the touch
 * goes down; the touch is not consumed, so the view still handles it (focus, cursor).
 */
class OnTouchListenerWrapper(private val onTouch: () -> Unit) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) onTouch()
        return false
    }
}
