package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileFragment

/** The profile's e-mail is changed: the new address is sent, the confirmation screen names it, and its close returns to the profile that shows it, no render failing on the way. */
@RunWith(RobolectricTestRunner::class)
class EmailChangeTest : AppRun() {

    @Test
    fun aChangedEmailIsConfirmedOnItsScreenAndShowsInTheProfile() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        click(find { it.id == R.id.tv_user_full_name })
        waitFor(5)
        click(find { (it as? TextView)?.text?.toString()?.contains("driver@example.org") == true })
        waitFor(3)
        // The e-mail field and the continue button have a height once the screen shows.
        assertTrue("field and button 0 px", find { it.id == R.id.email_edit_text }.height > 0 && find { it.id == R.id.continue_button }.height > 0)
        type(R.id.email_edit_text, "new@example.org")
        waitFor(3)
        click(find { it.id == R.id.continue_button })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "EmailChangeConfirmFragment")
        find { it.id == R.id.tv_email && (it as TextView).text.toString() == "new@example.org" }
        click(find { it.id == R.id.btn_close })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is ProfileFragment)
        find { (it as? TextView)?.text?.toString()?.contains("new@example.org") == true }
        // The confirmation's screen renders each of its states without failing (a failure there is logged as undeliverable).
        assertTrue(ShadowLog.getLogsForTag("ParkingApplication").none { it.msg == "Undeliverable error" })
    }
}
