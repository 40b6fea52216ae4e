package unnamed

import android.view.View
import android.view.ViewTreeObserver
import ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.view.SelectedTerminalView

/**
 * Waits for the selected terminal panel's next layout: it stops listening, keeps the peek height
 * computed from the laid-out content in the panel (so no further listener is added for it) and
 * reports it, at the minimum detail level, to the panel's listener if one is set.
 */
internal class TerminalLayoutListener(
    private val rootView: View,
    private val panel: SelectedTerminalView,
    private val peekHeight: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        panel.selectedIndex = peekHeight
        panel.peekHeightListener?.onPeekHeightChanged(peekHeight, peekHeight, peekHeight, DetailLevel.MINIMUM, false)
    }
}
