package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.phone.InputPhoneFragment
import standin.backend.accountDeactivated

/**
 * The profile's basket asks to confirm the deactivation: its rules link opens the city's rules page, its cancel closes it, its delete
 * deactivates the account on the server, and closing the "deactivated" message signs out to the phone sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class DeactivationTest : AppRun() {

    @Test
    fun aDeactivatedAccountIsSignedOut() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        click(find { it.id == R.id.tv_user_full_name })
        waitFor(3)
        // The toolbar's right icon (an id of the first commit's own): the basket.
        click(find { it.id == -980575736 })
        assertEquals("Profile deactivating dialog message", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message).text.toString())
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_rules).performClick()
        shown()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals("http://127.0.0.1:18080/pages/deactivation", page.getStringExtra("url"))
        // Its cancel closes it, and nothing is deactivated.
        click(find { it.id == -980575736 })
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        shown()
        assertFalse(ShadowDialog.getLatestDialog().isShowing || backend.accountDeactivated())

        click(find { it.id == -980575736 })
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_delete).performClick()
        waitFor(5)
        assertTrue(backend.accountDeactivated())
        assertEquals("Profile deactivated close", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).text.toString())
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is InputPhoneFragment)
        // Signing out marks the city's next start as the first one again, in that city's own settings.
        assertEquals("true", activity.getSharedPreferences("kzn", 0).getString("key_flag_first_launch_auth_app", null))
    }
}
