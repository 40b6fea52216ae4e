package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * A vehicle as the vehicles list shows it: whether it is selected, the legal entities whose
 * vehicle it is, and its colour.
 */
data class VehicleItemModel(
    val vehicle: Vehicle,
    val isSelected: Boolean,
    val legalEntityModels: List<Any?>,
    val vehicleColor: Int,
)
