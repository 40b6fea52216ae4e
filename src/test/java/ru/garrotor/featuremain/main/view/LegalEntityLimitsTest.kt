package ru.garrotor.featuremain.main.view

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.view.LegalEntityLimitsFragment

/**
 * A driver of a legal entity signs in: the menu's corporate account row names the organisation and opens its limits screen
 * under that name, with what the account's sync loaded of the driver: the month's limit less what the driver spent, and the zones.
 */
@RunWith(RobolectricTestRunner::class)
class LegalEntityLimitsTest : AppRun() {

    @Test
    fun theCorporateAccountRowOpensTheOrganisationsLimits() {
        toMap("9990000003")
        click(find { it.id == R.id.tv_menu })
        waitFor(3)
        find(text("Romashka"))
        click(find(text("Menu navigation corporate account")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is LegalEntityLimitsFragment)
        find(text("Legal entity limits title screen"))
        find(text("Romashka"))
        find(text("19650RUB"))
        find(text("7801, 7802"))
        // The call row reads the legal entity's phone, and a tap asks to confirm calling it: cancel leaves the limits as they
        // were, confirming opens the dialler with that number (no call is placed).
        click(find(text("+7 (812) 000 00 77")))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue("shown: ${shown()}", shown() is LegalEntityLimitsFragment && !ShadowDialog.getLatestDialog().isShowing)
        find(text("19650RUB"))
        click(find(text("+7 (812) 000 00 77")))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shown()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel:+78120000077", dial.dataString)
        // Back leaves the limits.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "MainFlowFragment")
    }
}
