package unnamed

import android.view.View
import android.view.ViewTreeObserver

import ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.view.SelectedParkomatView

/**
 * Measures the selected parkomat panel once its content is laid out: it stops listening, keeps
 * the measured height in the panel (so no second listener is added) and reports it as the panel's
 * peek height, at the minimum detail level, to the panel's listener if one is set.
 */
internal class MeasuredLayoutListener(
    private val rootView: View,
    private val panel: SelectedParkomatView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val height = rootView.height
        panel.measuredFlag = height
        panel.peekHeightListener?.onPeekHeightChanged(height, height, height, DetailLevel.MINIMUM, false)
    }
}
