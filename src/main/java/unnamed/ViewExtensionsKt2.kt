/*
 * View helpers: hide and show switch visibility between GONE and VISIBLE. applyMargins converts dp
 * margins to pixels and sets them on the view's layout params if they are one of five known types.
 * runWhenAttached installs a window insets listener and requests insets right away, or on the
 * first attach if the view is not yet attached.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView

fun View.hide() {
    // GONE, unlike INVISIBLE, also removes the view from layout space.
    this.visibility = View.GONE
}

fun ViewGroup.applyMargins(margins: Margins) {
    val leftPx = margins.left.toFloat().dpToPixels(context)
    val topPx = margins.top.toFloat().dpToPixels(context)
    val rightPx = margins.right.toFloat().dpToPixels(context)
    val bottomPx = margins.bottom.toFloat().dpToPixels(context)

    // The elvis chain stops at the first params type that matches; if none matches, no margins
    // change.
    val params = layoutParams as ViewGroup.LayoutParams

    (params as? LinearLayout.LayoutParams)?.setMargins(
            leftPx,
            topPx,
            rightPx,
            bottomPx
    ) ?: (params as? RelativeLayout.LayoutParams)?.setMargins(
            leftPx,
            topPx,
            rightPx,
            bottomPx
    ) ?: (params as? FrameLayout.LayoutParams)?.setMargins(
            leftPx,
            topPx,
            rightPx,
            bottomPx
    ) ?: (params as? ConstraintLayout.LayoutParams)?.setMargins(
            leftPx,
            topPx,
            rightPx,
            bottomPx
    ) ?: (params as? RecyclerView.LayoutParams)?.setMargins(
            leftPx,
            topPx,
            rightPx,
            bottomPx
    )
    // Assigning layoutParams back makes the view request a new layout with the changed margins.
    layoutParams = params
}

fun View.runWhenAttached(func: Function2<View, WindowInsetsCompat, WindowInsetsCompat>) {
    // The lambda returns func's result, which becomes the insets that the listener hands back.
    ViewCompat.setOnApplyWindowInsetsListener(
            this
    ) { v, insets ->
        func(v, insets)
    }
    if (isAttachedToWindow) {
        ViewInsetsCompat.requestApplyInsets(this)
    } else {
        // Defer until the view gets attached
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(p0: View) {
                // The listener removes itself, so insets are requested only on the first attach.
                p0.removeOnAttachStateChangeListener(this)
                ViewInsetsCompat.requestApplyInsets(p0)
            }

            override fun onViewDetachedFromWindow(p0: View) {
            }

        })
    }
}


fun View.show() {
    this.visibility = View.VISIBLE
}
