/*
 * Calls SectionTariffAdapter.styleFilterView with an adapter built from "100 per hour", true, 14f
 * and 0f. It then checks that the tariff view's maxLines is Int.MAX_VALUE and that the filter view
 * shows hidden_action_text lowercased.
 */
package unnamed

import android.app.Application
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A tariff shown in full has no line limit and offers to hide it again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SectionTariffStyleTest {

    @Test
    fun showAllLiftsTheLineLimit() {
        val context = RuntimeEnvironment.getApplication()
        val tariff = TextView(context)
        val filter = TextView(context)
        SectionTariffAdapter.styleFilterView(SectionTariffAdapter("100 per hour", true, 14f, 0f), tariff, filter)
        assertEquals(Int.MAX_VALUE, tariff.maxLines)
        assertEquals(context.getString(R.string.hidden_action_text).lowercase(), filter.text.toString())
    }
}
