package ru.garrotor.featuremain.main.view

import android.view.View
import android.widget.CompoundButton
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** A setting switched on in the settings screen, opened from the menu, is still on when the screen is opened again. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppRun() {

    @Test
    fun aSwitchedSettingStaysAfterReopening() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(2)
        click(find(text("Menu navigation settings")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SettingsFragment")
        fun radar() = (find(text("Settings radar free places")).parent as View).findViewById<CompoundButton>(R.id.toggle)
        assertFalse(radar().isChecked)
        radar().toggle()
        waitFor(2)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        waitFor(2)
        click(find { it.id == R.id.tv_menu })
        waitFor(2)
        click(find(text("Menu navigation settings")))
        waitFor(3)
        // The screen shows the stored settings once they are read back, later on a slower machine.
        for (i in 0 until 10) if (!radar().isChecked) shown()
        assertTrue(radar().isChecked)
    }
}
