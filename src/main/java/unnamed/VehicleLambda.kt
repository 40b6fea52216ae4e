package unnamed

import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag

/** The steps of the abonement screen's selected vehicle (UseCaseLambda 11). */
object VehicleLambda {
    /** Keeps the answers that found a vehicle (ActionMapperLambda's last kind). */
    @JvmField val vehicleFilter: (Any?) -> Any? = ActionMapperLambda.MAPPER_29

    /** The vehicles found -> the screen's action: the first one with its default flag, else none. */
    @JvmField val actionMapper: (Any?) -> Any? = { found ->
        val first = (found as List<*>).firstOrNull() as VehicleWithDefaultFlag?
        SelectedVehicleDataLoaded(first?.vehicle, first?.isDefault ?: false)
    }
}
