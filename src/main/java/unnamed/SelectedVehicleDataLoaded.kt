package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * The abonement screen's vehicle, read by its plate (UseCaseLambda 11 on [SetVrpAction]), with
 * whether it is the account's default vehicle; no vehicle when none has that plate.
 */
data class SelectedVehicleDataLoaded(val vehicle: Vehicle?, val isDefault: Boolean) : ActionMarker
