/*
 * Opens the map for an account whose e-mail the back end has removed, goes through the menu's
 * settings to the fines notification settings, and checks that their e-mail hint's link opens the
 * profile. Each tap is followed by a wait so that the next screen has loaded before it is
 * searched.
 */
package ru.garrotor.featuremain.main.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileFragment
import standin.backend.removeEmail

/** An account without e-mail: the fines notification settings' profile link opens the profile, which asks for one. */
@RunWith(RobolectricTestRunner::class)
class NotificationProfileLinkTest : AppRun() {

    @Test
    fun theProfileLinkOpensTheProfile() {
        // Removed before the map opens, so the account the screens read afterwards has no e-mail.
        backend.removeEmail()
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(2)
        click(find(text("Menu navigation settings")))
        waitFor(3)
        (find { it.id == R.id.recycler_view } as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        // The wait lets the list lay out its last row, scrolled into view just above, before that
        // row is looked up by its text.
        waitFor(1)
        click(find(text("Settings notify about new fines")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "NotificationSettingsFragment")
        // This link is the hint's action, asking for an e-mail the account lacks.
        click(find(text("Notification settings screen via email hint action text")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is ProfileFragment)
        // The e-mail row offers to give one.
        find { (it as? TextView)?.text?.toString()?.endsWith("\nSpecify email") == true }
    }
}
