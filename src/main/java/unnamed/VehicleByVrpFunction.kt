package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle

/**
 * Picks, from the stored account (an [OptionalValue] of [Account]), the vehicle whose number is
 * [vrp] (stored local plates are Cyrillic, a reservation's may be Latin): an empty [OptionalValue] when there is no account or no such vehicle. [kind] 15 is the
 * only one the code builds.
 */
class VehicleByVrpFunction(val vrp: String, val kind: Int) : Mapper2<Any, Any> {

    override fun apply(value: Any): Any {
        val account = (value as? OptionalValue<*>)?.value as? Account ?: value as? Account
        val vehicle: Vehicle? = account?.vehicles?.firstOrNull { Reducer.isSameVrp(it.vrp, vrp) }
        return OptionalValue(vehicle)
    }
}
