package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/** The account's vehicles and the one the user has selected. */
interface SelectedVehicleRepository {
    val vehicles: ArrayList<Vehicle>
    var selectedVehicle: Vehicle?
}
