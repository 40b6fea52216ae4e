package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver

/**
 * A function bound to an [account]; [kind] picks what it does with the value it gets.
 * Kind 29: the account's legal entity drivers (the loaded list) paired with the account's own
 * vehicles, as the main screen's vehicle cards read them (vehicles first, drivers second).
 */
class AccountBoundFunction(@JvmField val account: Account, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            else -> {
                @Suppress("UNCHECKED_CAST")
                val drivers = value as List<LegalEntityDriver>
                val vehicles: List<Vehicle> = account.vehicles ?: emptyList()
                return Pair(vehicles, drivers)
            }
        }
    }
}
