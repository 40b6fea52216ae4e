package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * One action run on a view once it has been measured; [kind] picks what is done.
 * 11: a note added to the highlight [layout] is placed below the highlight, or above it when it
 * does not fit between the highlight and the bottom inset, and then shown.
 */
class DeferredViewAction(
    val layout: HighlightOverlayLayout,
    val view: View,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            11 -> {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                val bounds = layout.highlight?.bounds
                val noteBottom = params.topMargin + view.height + layout.originalBottomMargin
                if (bounds != null && noteBottom > layout.height - layout.insetBottom) {
                    val topAbove = bounds.top - view.height - layout.originalBottomMargin
                    if (topAbove >= 0) {
                        params.topMargin = topAbove
                        view.layoutParams = params
                    }
                }
                view.visibility = View.VISIBLE
            }
        }
    }
}
