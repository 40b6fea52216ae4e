/*
 * Folds each action of the vehicle editor into a new immutable EditVehicleState: apply casts the
 * generic pair and hands it to reduce, which starts from a copy with legalEntityChecked cleared
 * and then, by action type, copies in the changed fields. Loading data either fills the form from
 * an existing vehicle or sets up an empty new one, and later actions change type, plate, flags,
 * save progress and legal-entity data. The plate mask hint and the label hint are rebuilt through
 * vrpMask and typeLabel whenever the type or city changes, with both texts read from the resource
 * manager.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.reducer

import android.graphics.Color

import javax.inject.Inject

import ru.galnelio.domain.entity.account.VehicleType

import unnamed.VehicleEditParams
import unnamed.ChangeLegalEntityVehicle
import unnamed.DataLoadedForEditingVehicle
import unnamed.EditVehicleEffects
import unnamed.EditVehicleState
import unnamed.ActionResult
import unnamed.EmptyValueMarker
import unnamed.FilterAction
import unnamed.InitLegalEntityVehicles
import unnamed.MaskStringRes
import unnamed.OnSaveVehicleClicked
import unnamed.OnVehicleTypeChecked
import unnamed.PlateNumberFormatter
import unnamed.Reducer
import unnamed.ResourceManager
import unnamed.SaveAvailable
import unnamed.SaveError
import unnamed.StringRes
import unnamed.SwitchLegalEntityChosen
import unnamed.SwitchSpecialNumberClicked
import unnamed.SwitchVehicleByDefaultClicked
import unnamed.VehicleEvent
import unnamed.VehicleSavedState
import unnamed.ClearVehicleSts
import unnamed.ClearSaveError
import unnamed.VehicleColorChanged
import unnamed.SaveUnavailable

/**
 * Injected with the resource manager for hint strings and the plate formatter used to judge stored
 * plates.
 */
internal class EditVehicleReducer @Inject constructor(
    private val resourceManager: ResourceManager,
    private val vrpFormatter: PlateNumberFormatter,
) : Reducer() {
    /**
     * Entry point from the generic Reducer: a first argument that is not an EditVehicleState, or a
     * null action, makes the cast throw.
     */
    override fun apply(first: Any?, second: Any?): Any? = reduce(first as EditVehicleState, second as Any)

    /**
     * Action types that reach no assigning branch, including the ones mapped to Unit such as
     * ActionResult.Empty and EditVehicleEffects, return the incoming state with only
     * legalEntityChecked reset to false.
     */
    fun reduce(state: EditVehicleState, action: Any): EditVehicleState {
        // Every action starts from this copy, so legalEntityChecked is true only in the state
        // produced by an action that sets it again, either a first data load or choosing a legal
        // entity's vehicle.
        var newState = state.copy(legalEntityChecked = false)
        when (action) {
            is DataLoadedForEditingVehicle -> {
                val vehicleWithDefaultFlag = action.vehicleWithDefaultFlag
                // The block ends in an assignment and so yields Unit, never null; the elvis run
                // branch therefore runs only when the loaded vehicle is null.
                vehicleWithDefaultFlag.vehicle?.run {
                    // Loading stays on when legal-entity mode is chosen but the entity list has
                    // not arrived yet; the InitLegalEntityVehicles branch switches it off.
                    newState = newState.copy(
                        isLoading = newState.isLegalEntityChosen && !newState.thereAreLegalEntity,
                        vehicle = vehicleWithDefaultFlag.vehicle,
                        vrp = vehicleWithDefaultFlag.vehicle?.vrp.orEmpty(),
                        vehicleType = vehicleWithDefaultFlag.vehicle?.type ?: VehicleType.UNKNOWN,
                        label = vehicleWithDefaultFlag.vehicle?.label.orEmpty(),
                        sts = action.sts,
                        isVrpSpecial = !vrpFormatter.isValidPlate(vehicleWithDefaultFlag.vehicle?.vrp.orEmpty()),
                        isVehicleByDefault = vehicleWithDefaultFlag.isDefault,
                        vrpHint = vrpMask(action.city.cityId, vehicleWithDefaultFlag.vehicle?.type ?: VehicleType.UNKNOWN),
                        labelHint = typeLabel(vehicleWithDefaultFlag.vehicle?.type ?: VehicleType.UNKNOWN),
                        vehicleColor = vehicleWithDefaultFlag.vehicle?.color ?: 0,
                        vehicleTypes = action.vehicleTypes?.filterIsInstance<VehicleType>(),
                        isMaskedFilled = false,
                        inputConfigurationChanged = true,
                        legalEntityChecked = state.isFirstDataLoaded,
                        cityId = action.city.cityId,
                        vehicleColors = action.city.features.account.vehicleColors.map { color ->
                            Color.parseColor(color)
                        },
                    )
                } ?: run {
                    // Hints for a new vehicle are built for a car, while the vehicleType field
                    // keeps whatever the previous state held.
                    val defaultType = VehicleType.CAR
                    newState = newState.copy(
                        isLoading = false,
                        vehicle = null,
                        // A new vehicle may be one of the legal entities' that the account drives for (their row).
                        isVehicleNew = state.thereAreLegalEntity,
                        isMaskedFilled = true,
                        isVehicleByDefault = false,
                        vrpHint = vrpMask(action.city.cityId, defaultType),
                        labelHint = typeLabel(defaultType),
                        addAndEditVehicleParams = action.addAndEditVehicleParams as VehicleEditParams,
                        vehicleTypes = action.vehicleTypes?.filterIsInstance<VehicleType>(),
                        inputConfigurationChanged = true,
                        legalEntityChecked = state.isFirstDataLoaded,
                        cityId = action.city.cityId,
                        vehicleColors = action.city.features.account.vehicleColors.map { color ->
                            Color.parseColor(color)
                        },
                    )
                }
            }

            is OnVehicleTypeChecked -> {
                newState = newState.copy(
                    vehicleType = action.type,
                    vrpHint = vrpMask(state.cityId, action.type),
                    labelHint = typeLabel(action.type),
                    inputConfigurationChanged = true,
                )
            }

            is EmptyValueMarker -> {
                // Clears the label text and resets its hint to the label of the type already
                // selected.
                newState = newState.copy(
                    label = "",
                    labelHint = typeLabel(state.vehicleType),
                )
            }

            is SwitchSpecialNumberClicked -> {
                newState = newState.copy(
                    isVrpSpecial = action.isNumberSpecial,
                    inputConfigurationChanged = true,
                )
            }

            is SwitchVehicleByDefaultClicked -> {
                newState = newState.copy(
                    isVehicleByDefault = action.isVehicleByDefault,
                )
            }

            is ClearVehicleSts -> {
                newState = newState.copy(sts = "")
            }

            is VehicleEvent -> {
                // Plate input updates the text and its filled flag, marks the input setup as
                // unchanged, and drops any legal-entity list and selected entity name.
                newState = newState.copy(
                    vrp = action.vrp,
                    isMaskedFilled = action.isPlateFilled,
                    inputConfigurationChanged = false,
                    thereAreLegalEntity = false,
                    legalEntityVehicles = null,
                    selectedLegalEntityName = null,
                )
            }

            is SaveAvailable -> {
                newState = newState.copy(isSavingAvailable = true)
            }

            is SaveUnavailable -> {
                newState = newState.copy(isSavingAvailable = false)
            }

            is VehicleSavedState -> {
                // Ends the loading started by OnSaveVehicleClicked and flags success.
                newState = newState.copy(
                    isLoading = false,
                    isSavingSuccessfully = true,
                )
            }

            is SaveError -> {
                // Keeps the throwable in state until a ClearSaveError action nulls it.
                newState = newState.copy(
                    isLoading = false,
                    isSavingSuccessfully = false,
                    error = action.throwable,
                )
            }

            is ActionResult.Empty -> Unit
            is ClearSaveError -> newState = newState.copy(error = null)
            is OnSaveVehicleClicked -> newState = newState.copy(isLoading = true)
            is InitLegalEntityVehicles -> {
                // Clears the loading that a data load left on while waiting for legal entities.
                newState = newState.copy(
                    isLoading = false,
                    thereAreLegalEntity = true,
                    legalEntityVehicles = action.legalEntityVehicles,
                    // The entities came after a new vehicle's data (loaded: no vehicle).
                    isVehicleNew = state.isVehicleNew || (!state.isLoading && state.vehicle == null &&
                        !action.legalEntityVehicles.legalEntities.isNullOrEmpty()),
                )
            }

            is SwitchLegalEntityChosen -> {
                newState = newState.copy(isLegalEntityChosen = action.isLegalEntityChosen)
            }

            is ChangeLegalEntityVehicle -> {
                // Setting legalEntityChecked here lasts only for this one state, since the next
                // action starts from a copy with it false.
                newState = newState.copy(
                    legalEntityChecked = true,
                    thereAreLegalEntity = true,
                    selectedLegalEntityName = action.legalEntityName,
                    legalEntityVehicle = action.vehicle,
                )
            }

            is EditVehicleEffects -> Unit
            is VehicleColorChanged -> {
                newState = state.copy(vehicleColor = action.color)
            }
        }
        return newState
    }

    /**
     * Picks the plate mask by city id: "astana" and "dushanbe" get their own resources, and any
     * other or null id gets the default ones; cars, buses and trucks share one mask, motorcycles
     * have another, and UNKNOWN gives an empty hint. Example: ("dushanbe", TRUCK) returns the tj
     * car mask string.
     */
    private fun vrpMask(cityId: String?, vehicleType: VehicleType): String {
        return if (cityId == "astana") {
            when (vehicleType) {
                VehicleType.CAR,
                VehicleType.BUS,
                VehicleType.TRUCK,
                -> resourceManager.getString(MaskStringRes.screen_edit_vehicle_kz_mask_vrp_for_cars)

                VehicleType.MOTORCYCLE -> {
                    resourceManager.getString(MaskStringRes.screen_edit_vehicle_kz_mask_vrp_for_motorcycle)
                }

                VehicleType.UNKNOWN -> ""
            }
        } else if (cityId == "dushanbe") {
            when (vehicleType) {
                VehicleType.CAR,
                VehicleType.BUS,
                VehicleType.TRUCK,
                -> resourceManager.getString(MaskStringRes.screen_edit_vehicle_tj_mask_vrp_for_cars)

                VehicleType.MOTORCYCLE -> {
                    resourceManager.getString(MaskStringRes.screen_edit_vehicle_tj_mask_vrp_for_motorcycle)
                }

                VehicleType.UNKNOWN -> ""
            }
        } else {
            when (vehicleType) {
                VehicleType.CAR,
                VehicleType.BUS,
                VehicleType.TRUCK,
                -> resourceManager.getString(MaskStringRes.screen_edit_vehicle_mask_vrp_for_cars)

                VehicleType.MOTORCYCLE -> {
                    resourceManager.getString(MaskStringRes.screen_edit_vehicle_mask_vrp_for_motorcycle)
                }

                VehicleType.UNKNOWN -> ""
            }
        }
    }

    /**
     * Maps each type to its display name resource, with an empty string for UNKNOWN; the result
     * becomes the hint of the label field.
     */
    private fun typeLabel(vehicleType: VehicleType): String = when (vehicleType) {
        VehicleType.CAR -> resourceManager.getString(StringRes.screen_edit_vehicle_type_car)
        VehicleType.MOTORCYCLE -> resourceManager.getString(StringRes.screen_edit_vehicle_type_motorcycle)
        VehicleType.TRUCK -> resourceManager.getString(StringRes.screen_edit_vehicle_type_truck)
        VehicleType.BUS -> resourceManager.getString(StringRes.screen_edit_vehicle_type_bus)
        VehicleType.UNKNOWN -> ""
    }
}
