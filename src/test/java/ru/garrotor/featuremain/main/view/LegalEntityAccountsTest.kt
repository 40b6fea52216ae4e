package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.view.LegalEntityLimitsFragment
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.SelectingCorporateAccountsFragment
import standin.backend.addSecondOrganisation

/**
 * A driver of two organisations: the menu's corporate accounts row opens the corporate account choice, which lists both
 * organisations; a pick opens that organisation's limits.
 */
@RunWith(RobolectricTestRunner::class)
class LegalEntityAccountsTest : AppRun() {

    @Test
    fun theCorporateAccountsRowListsTheDriversOrganisations() {
        backend.addSecondOrganisation()
        toMap("9990000003")
        click(find { it.id == R.id.tv_menu })
        waitFor(3)
        click(find(text("Menu navigation corporate accounts")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is SelectingCorporateAccountsFragment)
        find(text("Vasilek"))
        click(find(text("Romashka")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is LegalEntityLimitsFragment)
        find(text("19650RUB"))
    }
}
