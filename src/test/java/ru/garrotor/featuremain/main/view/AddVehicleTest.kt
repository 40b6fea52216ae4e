package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.vehiclePlates

/** After sign-in the vehicles list shows the account's vehicles, fetched by the account's sync; a vehicle added joins them, on the server too. */
@RunWith(RobolectricTestRunner::class)
class AddVehicleTest : AppRun() {

    @Test
    fun theAccountsVehiclesShowAndAnAddedOneJoinsThem() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(3)
        click(find(text("Menu navigation vehicles")))
        waitFor(5)
        find(text("А 123 ВС 78"))
        find(text("В 456 ЕК 98"))
        click(find { it.id == R.id.add_vehicle_card })
        waitFor(3)
        // The seed user drives for no legal entity: the editor offers no legal entity's vehicle.
        assertNull(findOrNull { it.id == R.id.tv_select_legal_entity_vehicle })
        type(R.id.et_vrp, "A777AA77")
        // The editor's toolbar save icon (an id of the first commit's own).
        click(find { it.id == -980575736 })
        waitFor(5)
        find(text("А 777 АА 77"))
        assertTrue("${backend.vehiclePlates()}", "А777АА77" in backend.vehiclePlates())
    }
}
