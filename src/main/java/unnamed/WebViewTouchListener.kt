package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Touch listeners of web views; [kind] picks which. Kind 0 (the web page screen): a press or a
 * release gives the web view the focus if it lacks it, so its text fields can open the keyboard;
 * the touch itself still goes on to the web view.
 */
class WebViewTouchListener(private val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind == 0) {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> if (!view.hasFocus()) view.requestFocus()
            }
        }
        return false
    }
}
