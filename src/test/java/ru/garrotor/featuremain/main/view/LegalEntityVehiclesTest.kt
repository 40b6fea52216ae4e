package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.LegalEntityVehiclesFragment
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.view.EditVehicleFragment
import standin.backend.vehiclePlates

/**
 * A legal entity's driver adding a vehicle taps the editor's corporate vehicle row: the organisation choice lists the
 * driver's organisation; picking it lists the organisation's vehicles as the back end has them; a vehicle picked shows
 * in the vehicle editor, and saving it adds it to the account on the server.
 */
@RunWith(RobolectricTestRunner::class)
class LegalEntityVehiclesTest : AppRun() {

    @Test
    fun theCorporateVehicleRowListsTheOrganisationsVehicles() {
        toMap("9990000003")
        click(find { it.id == R.id.tv_menu })
        waitFor(3)
        click(find(text("Menu navigation vehicles")))
        waitFor(5)
        click(find { it.id == R.id.add_vehicle_card })
        waitFor(3)
        click(find(text("Selected corporation vehicles")))
        waitFor(5)
        click(find(text("Romashka")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is LegalEntityVehiclesFragment)
        find(text("E001KX78"))
        click(find(text("E002KX78")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is EditVehicleFragment)
        find(text("E 002 KX 78"))
        // The editor's toolbar save icon: the picked vehicle joins the account's on the server.
        click(find { it.id == -980575736 })
        waitFor(5)
        assertTrue("${backend.vehiclePlates()}", "Е002КХ78" in backend.vehiclePlates())
    }
}
