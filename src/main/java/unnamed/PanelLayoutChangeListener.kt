package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment

/**
 * A [View.OnLayoutChangeListener] implementation that synchronizes the draggable panel state with
 * changes in its layout dimensions.
 *
 * When the panel's bounds (left, right, top, bottom) change, it:
 * 1.  Updates the bottom sheet behavior to reflect the new dimensions.
 * 2.  Passes the panel's current [DetailLevel] to its draggable callback.
 * 3.  Sets the bottom sheet to the state matching that level (collapsed, half expanded or expanded).
 * 4.  Updates the panel controls when the fragment has them enabled.
 *
 * @property panelBinding The view binding for the panel, providing access to the draggable panel view.
 * @property fragment The parent fragment, used to check the state of other UI components.
 */
internal class PanelLayoutChangeListener(
    val panelBinding: MainFlowBinding,
    val fragment: MainFlowFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Layout passes that keep the same bounds are skipped, so the behaviour is not reset for
        // nothing.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            panelBinding.draggablePanel.let { panel ->
                panel.setBehaviorHeight(panel.behavior)
                panel.draggableCallback.state = panel.state
                // Reapplies the current level after the resize so the sheet stays at the same
                // level the user chose.
                when (panel.state) {
                    DetailLevel.MINIMUM -> panel.behavior.state = STATE_COLLAPSED
                    DetailLevel.MIDDLE -> panel.behavior.state = STATE_HALF_EXPANDED
                    DetailLevel.FULL -> panel.behavior.state = STATE_EXPANDED
                    // An unknown level (the panel not opened yet) leaves the sheet where it is.
                    DetailLevel.UNKNOWN -> Unit
                }
            }
            // Controls are refreshed only when the fragment has them enabled.
            if (fragment.controlsEnabled) {
                panelBinding.controls.update()
            }
        }
    }
}
