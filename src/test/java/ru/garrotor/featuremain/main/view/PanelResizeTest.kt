package ru.garrotor.featuremain.main.view

import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.fedfeaturemap.draggableview.internal.DraggablePanelView
import unnamed.DetailLevel

/** The main screen's panel, laid out anew with other bounds (PanelLayoutChangeListener), goes back to the level
 * that it was opened at, whatever the sheet was moved to meanwhile. */
@RunWith(RobolectricTestRunner::class)
class PanelResizeTest : AppRun() {

    @Test
    fun aPanelLaidOutAnewGoesBackToItsLevel() {
        toMap()
        toParkingPanel()
        val panel = find { it is DraggablePanelView } as DraggablePanelView
        val level = when (panel.state) {
            DetailLevel.MINIMUM -> BottomSheetBehavior.STATE_COLLAPSED
            DetailLevel.MIDDLE -> BottomSheetBehavior.STATE_HALF_EXPANDED
            DetailLevel.FULL -> BottomSheetBehavior.STATE_EXPANDED
            else -> error("the panel was opened at no level")
        }
        val other = if (level == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
        panel.behavior.state = other
        waitFor(1)
        assertEquals(other, panel.behavior.state)
        panel.layout(panel.left, panel.top + 40, panel.right, panel.bottom)
        waitFor(1)
        assertEquals(level, panel.behavior.state)
    }
}
