package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * Tells whether a plate is the account's main vehicle, the first of its vehicles. As a function
 * (kind 7), it maps the account's vehicles to whether [vrp] matches the first one.
 */
class VrpMatcher(private val vrp: String?, private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val vehicles = p1 as List<Vehicle>
        return isSame(vrp, vehicles.firstOrNull()?.vrp)
    }

    companion object {
        /** The same plate, ignoring spaces, case, and Latin or Cyrillic letters; never for a null. */
        @JvmStatic
        fun isSame(vrp1: String?, vrp2: String?): Boolean = Reducer.isSameVrp(vrp1, vrp2)
    }
}
