package ru.garrotor.featuremain.main.view

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.fineNotification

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
        // The fines notification row opens the fines' notification settings, whose sms switch turns on.
        (find { it.id == R.id.recycler_view } as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        waitFor(1)
        click(find(text("Settings notify about new fines")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "NotificationSettingsFragment")
        val sms = (find(text("Notification settings screen via sms")).parent as View).findViewById<CompoundButton>(R.id.toggle)
        assertFalse(sms.isChecked)
        sms.toggle()
        // Each change is sent before the list is made again, later on a slower machine.
        for (i in 0 until 10) if (!backend.fineNotification().getBoolean("sms")) waitFor(1)
        assertTrue(sms.isChecked)
        // The e-mail switch turned off is sent: the server keeps both choices.
        fun email() = (find(text("Notification settings screen via email")).parent as View).findViewById<CompoundButton>(R.id.toggle)
        assertTrue(email().isChecked)
        email().toggle()
        for (i in 0 until 10) if (backend.fineNotification().getBoolean("email")) waitFor(1)
        assertFalse(email().isChecked)
        val kept = backend.fineNotification()
        assertTrue("$kept", kept.getBoolean("sms") && !kept.getBoolean("email"))
    }
}
