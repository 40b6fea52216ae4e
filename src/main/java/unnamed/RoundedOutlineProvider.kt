package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(private val radius: Int) : ViewOutlineProvider() {

    // the rect extends below the view so only the top corners are rounded
    override fun getOutline(view: View, outline: Outline) {
        // Example: radius 16 on a 100x50 view gives a 100x66 rect.
        outline.setRoundRect(0, 0, view.measuredWidth, view.measuredHeight + radius, radius.toFloat())
    }
}
