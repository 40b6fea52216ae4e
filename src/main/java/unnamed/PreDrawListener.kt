package unnamed

import android.view.View
import android.view.ViewTreeObserver

/**
 * Holds back the drawing of [contentView] while the splash helper's keep-on-screen condition
 * holds; once it no longer does, the listener removes itself and drawing goes on. [kind] 0 is the
 * listener of [ActivityHelper], 1 that of [Api31ActivityHelper]; both behave alike.
 */
class PreDrawListener(
    private val helper: ActivityHelper,
    private val contentView: View,
    private val kind: Int
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (helper.keepOnScreenCondition.isEnabled()) {
            return false
        }
        contentView.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
