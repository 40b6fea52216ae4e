package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Runs [block] on every window insets pass that reaches this view; what [block] returns goes on
 * to the children.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat) -> WindowInsetsCompat) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> block(view, insets) }
}

/** Height of the system bars at the bottom (navigation bar), in pixels. */
fun WindowInsetsCompat.getBottomInset(): Int =
    getInsets(WindowInsetsCompat.Type.systemBars()).bottom

/**
 * Asks for a new insets pass: at once when the view is attached, else as soon as it is (a request
 * on a detached view is lost).
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
