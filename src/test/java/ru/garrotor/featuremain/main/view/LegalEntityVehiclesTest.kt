package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.LegalEntityVehiclesFragment
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.view.EditVehicleFragment
import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.fragment.VehiclesFragment
import standin.backend.addSecondOrganisation
import standin.backend.vehiclePlates

/**
 * A driver of two organisations adding a vehicle taps the editor's corporate vehicle row: the organisation choice lists
 * both organisations; picking one lists the organisation's vehicles (their plates formatted) as the back end has them; a
 * vehicle picked shows in the vehicle editor, and saving it adds it to the account on the server and returns to the
 * vehicles list the user began at.
 */
@RunWith(RobolectricTestRunner::class)
class LegalEntityVehiclesTest : AppRun() {

    @Test
    fun theCorporateVehicleRowListsTheOrganisationsVehicles() {
        backend.addSecondOrganisation()
        toMap("9990000003")
        click(find { it.id == R.id.tv_menu })
        waitFor(3)
        click(find(text("Menu navigation vehicles")))
        waitFor(5)
        click(find { it.id == R.id.add_vehicle_card })
        waitFor(3)
        click(find(text("Selected corporation vehicles")))
        waitFor(5)
        find(text("Vasilek"))
        click(find(text("Romashka")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is LegalEntityVehiclesFragment)
        // Back leaves the list for the organisations; the row opens it again.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SelectingOrganisationFragment")
        click(find(text("Romashka")))
        waitFor(5)
        find(text("E 001 KX 78"))
        click(find(text("E 002 KX 78")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is EditVehicleFragment)
        find(text("E 002 KX 78"))
        // The editor's toolbar save icon: the picked vehicle joins the account's on the server.
        click(find { it.id == -980575736 })
        waitFor(5)
        assertTrue("${backend.vehiclePlates()}", "Е002КХ78" in backend.vehiclePlates())
        assertTrue("shown: ${shown()}", shown() is VehiclesFragment)
    }
}
