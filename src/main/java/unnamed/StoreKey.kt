package unnamed

/**
 * Names under which the vehicles and edit-vehicle stores register their side effects and action
 * sources (the third part of each effect: its name).
 */
object StoreKey {
    const val CheckVehicleSideEffectKey = "CheckVehicleSideEffect"
    const val ExitScreenEditVehicleSideEffectKey = "ExitScreenEditVehicleSideEffect"
    const val GetDefaultVehicleColorActionSourceKey = "GetDefaultVehicleColorActionSource"
    const val GetRestrictionTypesActionSourceKey = "GetRestrictionTypesActionSource"
    const val GetVehiclesActionSourceKey = "GetVehiclesActionSource"
    const val SaveVehicleSideEffectKey = "SaveVehicleSideEffect"
    const val SavedSuccessfullyBindActionSourceKey = "SavedSuccessfullyBindActionSource"
    const val UpdateTimezoneActionSourceKey = "UpdateTimezoneActionSource"
    const val VrpValidationSideEffectKey = "VrpValidationSideEffect"
}
