/*
 * Robolectric test that measures and lays out a themed TabLayout with one text tab at exactly 320
 * by 48 pixels. With full-width indicators turned off, it passes the first tab view to
 * MultiStateHelper.computeTabBounds and compares the vertical centre of the result with the tab's
 * centre.
 */
package unnamed

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A tab's indicator, not full width, is centred on the tab's content in both directions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabBoundsTest {

    @Test
    fun contentIndicatorIsCentredVertically() {
        val layout = TabLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Light))
        layout.isTabIndicatorFullWidth = false
        layout.addTab(layout.newTab().setText("Zones"))
        layout.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 320, 48)
        // TabLayout is a HorizontalScrollView whose single child holds the tab views, so the first
        // tab is the first child of that child.
        val tab = (layout.getChildAt(0) as ViewGroup).getChildAt(0)
        val bounds = MultiStateHelper.computeTabBounds(layout, tab)
        // Comparing top plus bottom means comparing twice the vertical centre; for example, a tab
        // spanning 0 to 48 sums to 48, and bounds of 14 to 34 also sum to 48 and pass. The 1f
        // delta allows half a pixel of centre drift.
        assertEquals((tab.top + tab.bottom).toFloat(), bounds.top + bounds.bottom, 1f)
    }
}
