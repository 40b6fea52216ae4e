package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        // Back leaves the limits.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "MainFlowFragment")
    }
}
