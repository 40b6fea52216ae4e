/*
 * Robolectric test that inflates the zones-limit row with a themed context and binds it once to an
 * item with two zones. It then rebinds the same binding to an item with three zones, passing the
 * change payload from old.getChangePayload(new), and reads the zones text view.
 */
package unnamed

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A limit row updated with other zones, its show-all flag unchanged, shows the new zones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZonesLimitItemTest {

    @Test
    fun partialRebindShowsTheNewZones() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Light)
        val binding = ItemSectionZonesLimitBinding.bind(
            LayoutInflater.from(context).inflate(LayoutResIds.item_section_zones_limit, null))
        val old = ZonesLimitItem("101, 102", false, false)
        old.bindWithPayloads(binding, 0, emptyList())
        val new = ZonesLimitItem("101, 102, 103", false, false)
        // Only the zones string differs between the two items (both flags are false), and the !!
        // requires getChangePayload to return a payload for that change; a null payload throws
        // NullPointerException here.
        new.bindWithPayloads(binding, 0, listOf(old.getChangePayload(new)!!))
        // The text must equal the new item's zones string exactly, so a partial rebind that keeps
        // the old text fails.
        assertEquals("101, 102, 103", binding.tvZones.text.toString())
    }
}
