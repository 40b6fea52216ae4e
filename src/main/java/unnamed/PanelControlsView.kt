package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.garrotor.fedfeaturemap.draggableview.internal.DraggablePanelView

/**
 * The main screen's controls that sit over the map just above the draggable panel
 * (main_flow_fragment's `controls`, beside `draggable_panel`). [update] moves them so that their
 * bottom edge meets the top of the panel's sheet at the level the sheet rests at.
 */
class PanelControlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Puts the controls on top of the panel's sheet, from the sheet's resting top as its behavior
     * gives it (the panel's parent height less the peek height when collapsed, the half-expanded
     * or expanded top, the parent's bottom when hidden). Without the panel beside them, or while
     * the sheet is dragged or settling (no resting top yet), they stay where they are.
     */
    fun update() {
        val panel = (parent as? ViewGroup)?.findViewById<DraggablePanelView>(R.id.draggable_panel) ?: return
        val behavior = panel.behavior
        val sheetTop = when (behavior.state) {
            BottomSheetBehavior.STATE_COLLAPSED -> behavior.parentHeight - behavior.peekHeight
            BottomSheetBehavior.STATE_HALF_EXPANDED -> behavior.halfExpandedOffset
            BottomSheetBehavior.STATE_EXPANDED -> behavior.expandedOffset
            BottomSheetBehavior.STATE_HIDDEN -> behavior.parentHeight
            else -> return
        }
        // Both tops are in the parent's coordinates: the panel's own top plus the sheet's top in it.
        translationY = (panel.top + sheetTop - bottom).toFloat()
    }
}
