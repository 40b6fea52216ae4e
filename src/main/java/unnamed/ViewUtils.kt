package unnamed

import android.view.View

import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

/**
 * View helpers that the list items and the pager/swipe helpers call statically: finding a child
 * view of a binding's root, and the [ViewCompat] calls for animation and accessibility.
 */
object ViewUtils {

    /** The descendant of [rootView] with [id], or null when the layout has none. */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? =
        ViewBindings.findChildViewById<View>(rootView, id)

    /** Runs [action] on the next animation frame of [view]. */
    @JvmStatic
    fun postOnAnimation(view: View, action: Runnable) {
        ViewCompat.postOnAnimation(view, action)
    }

    @JvmStatic
    fun setImportantForAccessibility(view: View, mode: Int) {
        ViewCompat.setImportantForAccessibility(view, mode)
    }

    @JvmStatic
    fun getImportantForAccessibility(view: View): Int =
        ViewCompat.getImportantForAccessibility(view)
}
