package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * The last step of [loadVehicleRegistration]: from the account's vehicles (OptionalValue of a
 * list), the stored vehicle whose registration plate is [vrp], as an OptionalValue. A vehicle being
 * added ([isOldVehicle] false) has no stored registration yet, so it gets an empty OptionalValue.
 */
class VehicleLookup(private val isOldVehicle: Boolean, private val vrp: String) : (Any?) -> Any? {
    override fun invoke(vehicles: Any?): Any? {
        if (!isOldVehicle) return OptionalValue<Vehicle>()
        val list = (vehicles as? OptionalValue<*>)?.value as? List<*> ?: emptyList<Any?>()
        return OptionalValue(list.filterIsInstance<Vehicle>().firstOrNull { it.vrp.equals(vrp, ignoreCase = true) })
    }
}
