/*
 * Calls the callback on the first global layout only, then unregisters itself from the view's tree
 * observer.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class OneShotGlobalLayoutListener(
    val invoked: Ref.BooleanRef,
    val view: View,
    val callback: (View) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (!invoked.element) {
            // The flag is set before removal and before the callback, so any later call to this
            // listener does nothing.
            invoked.element = true
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback.invoke(view)
        }
    }
}
