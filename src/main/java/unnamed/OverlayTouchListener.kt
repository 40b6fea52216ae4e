package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The touch listener of a highlight overlay; [kind] picks the behaviour.
 * 0: the overlay takes every touch (nothing under it is reached) and a tap, lifted inside the
 * overlay, is passed to [onClick] as event code 0 (code 1 is the note's own button).
 */
class OverlayTouchListener(
    val layout: HighlightOverlayLayout,
    val onClick: (MyCustomEvent.() -> Unit)?,
    val kind: Int,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                if (event.actionMasked == MotionEvent.ACTION_UP &&
                    event.x >= 0 && event.y >= 0 && event.x <= layout.width && event.y <= layout.height
                ) {
                    onClick?.invoke(MyCustomEvent(0))
                }
            }
        }
        return true
    }
}
