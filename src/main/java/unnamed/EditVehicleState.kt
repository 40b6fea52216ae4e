/*
 * Immutable snapshot of the vehicle add/edit screen. It holds the entered vrp, type, label, sts
 * and colour; loading, saving and error flags; the selectable types and colours; and legal-entity
 * selection data.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.legalentity.LegalEntityVehicles

/**
 * Updates go through copy(). Only isLegalEntityChosen has a default (false), so every other field
 * must be given when constructing.
 */
data class EditVehicleState(
  val isLoading: Boolean, // идет ли загрузка
  val vehicle: Vehicle?,
  val vrp: String,
  val vehicleType: VehicleType,
  val label: String,
  val sts: String,
  val isVehicleNew: Boolean,
  val isVrpSpecial: Boolean,
  val isMaskedFilled: Boolean,
  val isVehicleByDefault: Boolean,
  val vrpHint: String,
  val labelHint: String,
  val isSavingAvailable: Boolean,
  val isSavingSuccessfully: Boolean,
  val error: Throwable?,
  val addAndEditVehicleParams: VehicleEditParams,
  val parkingZoneNumber: String?,
  val inputConfigurationChanged: Boolean,
  val vehicleTypes: List<VehicleType>?,
  val isFirstDataLoaded: Boolean,
  val isNeedSetCheckedType: Boolean,
  val thereAreLegalEntity: Boolean,
  val legalEntityChecked: Boolean,
  val legalEntityVehicles: LegalEntityVehicles?,
  val selectedLegalEntityName: String?,
  val legalEntityVehicle: Vehicle?,
  val cityId: String,
  val vehicleColor: Int,
  val vehicleColors: List<Int>,
  val isLegalEntityChosen: Boolean = false, // выбран ли режим авто юрлица
)
