package unnamed

import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.sidesheet.SideSheetBehavior

/**
 * Continues a side sheet's settling to [targetState] on each animation frame
 * (FileWatcherRunnable kind 14) while [dragHelper] is still settling.
 */
class SettleStateTask(
    @JvmField val behavior: SideSheetBehavior<*>,
    @JvmField val dragHelper: ViewDragHelper?,
    private val view: View,
) {
    @JvmField var posted = false
    @JvmField var targetState = 0

    fun settle(state: Int) {
        targetState = state
        if (!posted) {
            view.postOnAnimation(FileWatcherRunnable(this, 14))
            posted = true
        }
    }
}
