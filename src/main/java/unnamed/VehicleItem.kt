package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * A row of the vehicles list (and a page of the edit screen's vehicle-type pager): the vehicle,
 * whether it is parked now (a reservation runs for its plate), whether the row is the trailing
 * "add a vehicle" entry, the legal entities whose driver it is, the colour to draw it in when
 * the vehicle has none, and whether the row is picked for removal from the list.
 */
data class VehicleItem(
    val vehicle: Vehicle = Vehicle(),
    val isParked: Boolean = false,
    val isAdd: Boolean = false,
    val drivers: List<Any?> = emptyList(),
    val fallbackColor: Int = 0,
    val selected: Boolean = false,
) {
    /** The legal entities whose driver the vehicle is (as the vehicles list's models name them). */
    val legalEntityModels: List<Any?> get() = drivers
}
