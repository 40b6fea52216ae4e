/*
 * Immutable state of abonement selection: loading and error flags, the vehicle, loaded abonements
 * and content, paging end, and the chosen position.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

data class SelectAbonementState(
    val progress: Boolean,
    val error: Throwable?,
    val dataLoaded: Boolean,
    val vehicle: Vehicle?,
    val isDefaultVehicle: Boolean,
    val abonements: List<Any>,
    val sectionVehicleAdapter: GroupieItem,
    val isPaginatorFinished: Boolean,
    val content: List<Any>,
    val selectedAbonementPosition: Int,
    val isSelected: Boolean
)
