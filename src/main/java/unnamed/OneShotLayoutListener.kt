/*
 * Runs an action on the first global layout it sees, then removes itself.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

import kotlin.jvm.internal.Ref

class OneShotLayoutListener(
    val ref: Ref.BooleanRef,
    val view: View,
    val action: () -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        // The shared flag stops a second run. This covers a layout pass that arrives before
        // removal, and other listeners that share the same ref.
        if (!ref.element) {
            ref.element = true
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    }

}
